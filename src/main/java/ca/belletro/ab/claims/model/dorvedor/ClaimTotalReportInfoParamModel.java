/*
 * Holds the start date, end date, patient individual id and report type for a claim total report
 * request, all kept as strings.
 */
package ca.belletro.ab.claims.model.dorvedor;

public class ClaimTotalReportInfoParamModel {
	private String startDate;
	private String endDate;
	private String patientIndvId;
	private String reportType;

	public ClaimTotalReportInfoParamModel(final String startDate, final String endDate, final String patientIndvId,
			final String reportType) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.patientIndvId = patientIndvId;
		this.reportType = reportType;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getPatientIndvId() {
		return patientIndvId;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setEndDate(final String endDate) {
		this.endDate = endDate;
	}

	public void setPatientIndvId(final String patientIndvId) {
		this.patientIndvId = patientIndvId;
	}

	public void setStartDate(final String startDate) {
		this.startDate = startDate;
	}

	/**
	 * The no-argument form sets every field to an empty string, so an instance built this way
	 * returns empty strings rather than null until a setter stores null.
	 */
	public ClaimTotalReportInfoParamModel() {
		this.startDate = "";
		this.endDate = "";
		this.patientIndvId = "";
		this.reportType = "";

	}

}
