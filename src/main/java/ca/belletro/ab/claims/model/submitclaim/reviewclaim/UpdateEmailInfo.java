/*
 * Serializable bean with a member name, title and description for an email update. Each field
 * starts null and changes only through its setter, with no checks or derived values.
 */
package ca.belletro.ab.claims.model.submitclaim.reviewclaim;

import java.io.Serializable;

public class UpdateEmailInfo implements Serializable {
	
		private String memberName;
		private String title;
		private String description;
		
		public String getDescription() {
			return description;
		}
		public String getMemberName() {
			return memberName;
		}
		public String getTitle() {
			return title;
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
