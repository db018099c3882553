/*
 * Serializable bean holding text for a direct deposit update and its confirmation: a title, a
 * member name and a description, plus a separate confirm title and confirm description. Every
 * field starts null and changes only through its setter; nothing is validated or derived.
 */
package ca.belletro.ab.claims.model.submitclaim.reviewclaim;

import java.io.Serializable;

public class UpdateDirectDepositInfo implements Serializable {

	private String title;
	private String memberName;
	private String description;
	
	private String confirmTitle;
	private String confirmDescription;
	
	public String getConfirmDescription() {
		return confirmDescription;
	}
	
	public String getConfirmTitle() {
		return confirmTitle;
	}
	public String getDescription() {
		return description;
	}
	public String getMemberName() {
		return memberName;
	}
	
	public String getTitle() {
		return title;
	}
	public void setConfirmDescription(String confirmDescription) {
		this.confirmDescription = confirmDescription;
	}
	public void setConfirmTitle(String confirmTitle) {
		this.confirmTitle = confirmTitle;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
