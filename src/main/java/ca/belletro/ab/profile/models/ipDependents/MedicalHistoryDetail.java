/*
 * Bean for one medical history entry: condition, treatment, diagnosed and symptom dates, and an
 * icon display flag. Its identity is its detail id.
 */
package ca.belletro.ab.profile.models.ipDependents;

public class MedicalHistoryDetail {
	private String condition;
	private int detailId;
	private String diagnosedDate;
	private String symptomDate;
	private String treatment;
	/**
	 * Starts true, so icons show unless a caller turns them off.
	 */
	private boolean blnShowIcons = true;
	
	public String getCondition() {
		return condition;
	}

	public int getDetailId() {
		return detailId;
	}

	public String getDiagnosedDate() {
		return diagnosedDate;
	}

	public String getSymptomDate() {
		return symptomDate;
	}

	public String getTreatment() {
		return treatment;
	}

	public boolean isBlnShowIcons() {
		return blnShowIcons;
	}

	public void setBlnShowIcons(boolean blnShowIcons) {
		this.blnShowIcons = blnShowIcons;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setDetailId(int detailId) {
		this.detailId = detailId;
	}

	public void setDiagnosedDate(String diagnosedDt) {
		this.diagnosedDate = diagnosedDt;
	}

	public void setSymptomDate(String symptomDt) {
		this.symptomDate = symptomDt;
	}

	public void setTreatment(String treatment) {
		this.treatment = treatment;
	}
	
	/**
	 * Two details are equal when their detailId values match, whatever the other fields hold. List
	 * contains and remove on a details list therefore match by id alone.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == null)	return false;
		if(((MedicalHistoryDetail)obj).getDetailId() == detailId){
			return true;
		}
		return false;
	}
}
