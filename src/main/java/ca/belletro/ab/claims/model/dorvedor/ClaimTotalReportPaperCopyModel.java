/*
 * Gathers the values used for a paper copy request of a claim total report. These are two pairs of
 * start and end dates, patient details, a mailing address, header and message texts, the selected
 * individual, and the report type with its text. All values come in through one positional
 * constructor and are read back through getters. Most fields also have setters, but reportType and
 * reportTypeText can only be set at construction.
 */
package ca.belletro.ab.claims.model.dorvedor;

import ca.belletro.ab.account.model.contactinformation.FullAddress;
import ca.belletro.ab.account.model.contactinformation.PersonalDetailsModel;
import ca.belletro.ab.common.LookUp;

import java.util.List;

public class ClaimTotalReportPaperCopyModel {
	private String startDateDefault;
	private String endDateDefault;
	private List<PersonalDetailsModel> patientDetails1;
	private FullAddress fullAddress1;
	private String reportSummaryHeaderText;
	private String addressUpdateWarningMessageText;
	private String subHeaderText;

	/**
	 * All thirteen arguments are positional and ten of them are Strings, so passing them in the
	 * wrong order still compiles and silently swaps values. Note that headerTitle comes before
	 * subHeaderText, and selectedIndividualId is a LookUp, not a string.
	 */
	public ClaimTotalReportPaperCopyModel(final String startDateDefault, final String endDateDefault,
			final List<PersonalDetailsModel> patientDetails1, final FullAddress fullAddress1,
			final String reportSummaryHeaderText, final String addressUpdateWarningMessageText,
			final String headerTitle, final String subHeaderText, final LookUp selectedIndividualId,
			final String startDateApi, final String endDateApi, final String reportType, final String reportTypeText) {
		super();
		this.startDateDefault = startDateDefault;
		this.endDateDefault = endDateDefault;
		// The list and the address are stored by reference, so later changes the caller makes to
		// them show through the getters.
		this.patientDetails1 = patientDetails1;
		this.fullAddress1 = fullAddress1;
		this.reportSummaryHeaderText = reportSummaryHeaderText;
		this.addressUpdateWarningMessageText = addressUpdateWarningMessageText;
		this.subHeaderText = subHeaderText;
		this.headerTitle = headerTitle;
		this.selectedIndividualId = selectedIndividualId;
		this.startDateApi = startDateApi;
		this.endDateApi = endDateApi;
		this.reportType = reportType;
		this.reportTypeText = reportTypeText;
	}

	/**
	 * These field declarations come after the constructor but still belong to every instance;
	 * their position has no effect on the assignments above.
	 */
	private String headerTitle;
	private LookUp selectedIndividualId;
	private String startDateApi;
	private String endDateApi;
	private String reportType;
	private String reportTypeText;

	public String getAddressUpdateWarningMessageText() {
		return this.addressUpdateWarningMessageText;
	}

	public String getEndDateApi() {
		return this.endDateApi;
	}

	public String getEndDateDefault() {
		return this.endDateDefault;
	}

	public FullAddress getFullAddress1() {
		return this.fullAddress1;
	}

	public String getHeaderTitle() {
		return this.headerTitle;
	}

	public List<PersonalDetailsModel> getPatientDetails1() {
		return this.patientDetails1;
	}

	public String getReportSummaryHeaderText() {
		return this.reportSummaryHeaderText;
	}

	/**
	 * No setter exists for reportType or reportTypeText, so these two keep their constructor
	 * values.
	 */
	public String getReportType() {
		return this.reportType;
	}

	public String getReportTypeText() {
		return this.reportTypeText;
	}

	/**
	 * Returns the whole LookUp, not just an id, despite the name.
	 */
	public LookUp getSelectedIndividualId() {
		return this.selectedIndividualId;
	}

	public String getStartDateApi() {
		return this.startDateApi;
	}

	public String getStartDateDefault() {
		return this.startDateDefault;
	}

	public String getSubHeaderText() {
		return this.subHeaderText;
	}

	public void setAddressUpdateWarningMessageText(final String addressUpdateWarningMessageText) {
		this.addressUpdateWarningMessageText = addressUpdateWarningMessageText;
	}

	public void setEndDateApi(final String endDateApi) {
		this.endDateApi = endDateApi;
	}

	public void setEndDateDefault(final String endDateDefault) {
		this.endDateDefault = endDateDefault;
	}

	public void setFullAddress1(final FullAddress fullAddress1) {
		this.fullAddress1 = fullAddress1;
	}

	public void setHeaderTitle(final String headerTitle) {
		this.headerTitle = headerTitle;
	}

	public void setPatientDetails1(final List<PersonalDetailsModel> patientDetails1) {
		this.patientDetails1 = patientDetails1;
	}

	public void setReportSummaryHeaderText(final String reportSummaryHeaderText) {
		this.reportSummaryHeaderText = reportSummaryHeaderText;
	}

	public void setSelectedIndividualId(final LookUp selectedIndividualId) {
		this.selectedIndividualId = selectedIndividualId;
	}

	public void setStartDateApi(final String startDateApi) {
		this.startDateApi = startDateApi;
	}

	public void setStartDateDefault(final String startDateDefault) {
		this.startDateDefault = startDateDefault;
	}

	public void setSubHeaderText(final String subHeaderText) {
		this.subHeaderText = subHeaderText;
	}

}
