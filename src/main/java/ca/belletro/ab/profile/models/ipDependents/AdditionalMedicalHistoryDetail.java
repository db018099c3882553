/*
 * Plain bean for one free-text medical history detail, with an int id that defaults to 0 until it
 * is set.
 */
package ca.belletro.ab.profile.models.ipDependents;

public class AdditionalMedicalHistoryDetail {
	private String detail;
	private int detailId;

	
	public String getDetail() {
		return detail;
	}


	public int getDetailId() {
		return detailId;
	}


	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setDetailId(int detailId) {
		this.detailId = detailId;
	}

}
