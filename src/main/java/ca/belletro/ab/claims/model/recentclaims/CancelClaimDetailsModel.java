/*
 * Reads a cancel-claim details form into display fields. The constructor walks the sub-forms and
 * dispatches each one by case-insensitive id to one of three parsers. The header sub-form yields a
 * title and header text; the details sub-form yields patient and submission fields, a url pair,
 * and sections of claim items; the reasons sub-form yields the cancel reasons. Parsed sections are
 * kept twice: grouped by section title as RecentClaimsItem entries, and flattened into
 * cancelledClaims. Sub-forms with any other id are ignored.
 */
package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class CancelClaimDetailsModel {

	private static final String CANCEL_CLAIM_DETAILS = "cancelClaimDetails";
	private static final String CANCEL_CLAIM_DETAILS_HEADER = "cancelClaimDetailHeader";
	private static final String CANCEL_CLAIM_REASONS = "cancelClaimReasons";
	private static final String HEADER_TEXT = "HEADER_TEXT";
	private static final String PATIENT_BIRTH_DATE = "PatientBirthDate";
	private static final String PATIENT_FIRST_NAME = "PatientFirstName";
	private static final String PATIENT_LAST_NAME = "PatientLastName";
	private static final String SUBMISSION_DATE = "SubmissionDate";
	private static final String URL = "url";

	private String cancelClaimsDetailsTitle;
	private String cancelClaimsText;
	/**
	 * The same SimpleItemModel objects end up in both this grouped list and the flat
	 * cancelledClaims list.
	 */
	private List<RecentClaimsItem> claimDetails = new ArrayList<RecentClaimsItem>();
	private List<SimpleItemModel> cancelledClaims = new ArrayList<SimpleItemModel>();
	private String patientBirthDate;
	/**
	 * Appended to rather than replaced, so two reasons sub-forms would give their reasons one
	 * after the other.
	 */
	private List<LookUp> cancelReasons = new ArrayList<LookUp>();
	private String patientFirstName;
	private String patientLastName;
	private String submissionDate;
	private String urlID;
	private String urlValue;

	public CancelClaimDetailsModel(final ABCDataForm abcDataForm) {

		// abcDataForm must not be null. A null sub-form list leaves every field at its default.
		final List<ABCDataSubForm> subForms = abcDataForm.getDataSubForms();
		if (subForms != null) {
			// Sub-forms are handled in list order. A later header sub-form overwrites the title
			// and text, and a later details sub-form with sections clears and rebuilds both claim
			// lists.
			for (final ABCDataSubForm abcDataSubForm : subForms) {
				final String subFormId = abcDataSubForm.getDataSubFormID();
				if (CANCEL_CLAIM_DETAILS_HEADER.equalsIgnoreCase(subFormId)) {
					parseCancelClaimsDetailsDescription(abcDataSubForm);

				} else if (CANCEL_CLAIM_DETAILS.equalsIgnoreCase(subFormId)) {
					parseCancelClaimsDetails(abcDataSubForm);

				} else if (CANCEL_CLAIM_REASONS.equalsIgnoreCase(subFormId)) {
					parseCancelClaimsReasons(abcDataSubForm);
				}
			}
		}
	}

	private void parseCancelClaimsDetails(final ABCDataSubForm abcDataSubForm) {

		parseDataParameters(abcDataSubForm);
		final List<ABCDataSection> abcDataSections = abcDataSubForm.getDataSections();
		if (abcDataSections != null) {
			// Lists are cleared only when sections exist, so a details sub-form without sections
			// keeps any earlier results.
			claimDetails.clear();
			cancelledClaims.clear();
			for (final ABCDataSection abcDataSection : abcDataSections) {
				if (abcDataSection != null) {
					// A section with no data object still yields a RecentClaimsItem with an empty
					// list, so its title is kept. For example, section A with two items plus
					// section B with none gives claimDetails two entries and cancelledClaims two
					// items.
					List<SimpleItemModel> details = new ArrayList<SimpleItemModel>();
					if (abcDataSection.getDataObject() != null) {
						details = abcDataSection.getDataObjectList(SimpleItemModel.class);
					}
					cancelledClaims.addAll(details);
					final RecentClaimsItem claimItemSection = new RecentClaimsItem(
							abcDataSection.getDataSectionTitle(), details);
					claimDetails.add(claimItemSection);
				}
			}
		}
	}

	private void parseCancelClaimsDetailsDescription(final ABCDataSubForm abcDataSubForm) {

		// The title is set even when the sub-form carries no parameters.
		cancelClaimsDetailsTitle = abcDataSubForm.getDataSubFormTitle();
		final List<ABCDataParameter> dataParams = abcDataSubForm.getDataParameters();
		if (dataParams != null) {
			for (ABCDataParameter abcDataParam : dataParams) {

				final String dataParamType = abcDataParam.getType();
				final String dataParamId = abcDataParam.getId();
				final String dataParamValue = abcDataParam.getValue();
				// Parameters missing an id or a value are skipped; the last HEADER_TEXT match
				// wins.
				if (dataParamId != null && dataParamValue != null) {
					if (HEADER_TEXT.equalsIgnoreCase(dataParamId)) {

						cancelClaimsText = dataParamValue;
					}
				}
			}
		}
	}

	private void parseCancelClaimsReasons(final ABCDataSubForm abcDataSubForm) {

		final List<LookUp> cancelClaimsReasonsLookUp = abcDataSubForm.getDataObjectList(LookUp.class);
		// Reasons are added in the order the sub-form returns them, after any already present.
		cancelReasons.addAll(cancelClaimsReasonsLookUp);
	}

	private void parseDataParameters(final ABCDataSubForm abcDataSubForm) {

		final List<ABCDataParameter> dataParams = abcDataSubForm.getDataParameters();
		if (dataParams != null) {
			for (ABCDataParameter abcDataParam : dataParams) {

				final String dataParamType = abcDataParam.getType();
				final String dataParamId = abcDataParam.getId();
				final String dataParamValue = abcDataParam.getValue();
				// Parameters with a null id or value are skipped. The four patient and submission
				// fields match on id, but the url pair matches on type, so a url-typed parameter
				// with any id fills it. In every case the last match wins.
				if (dataParamId != null && dataParamValue != null) {
					if (PATIENT_FIRST_NAME.equalsIgnoreCase(dataParamId)) {

						patientFirstName = dataParamValue;
					}
					if (PATIENT_LAST_NAME.equalsIgnoreCase(dataParamId)) {

						patientLastName = dataParamValue;
					}
					if (PATIENT_BIRTH_DATE.equalsIgnoreCase(dataParamId)) {

						patientBirthDate = dataParamValue;
					}
					if (SUBMISSION_DATE.equalsIgnoreCase(dataParamId)) {

						submissionDate = dataParamValue;
					}
					// The url fields take the parameter's value and its id.
					if (URL.equalsIgnoreCase(dataParamType)) {
						urlValue = dataParamValue;
						urlID = dataParamId;
					}
				}
			}
		}
	}

	public String getCancelClaimsDetailsTitle() {
		return cancelClaimsDetailsTitle;
	}

	public String getCancelClaimsText() {
		return cancelClaimsText;
	}

	/**
	 * The cancelReasons, cancelledClaims and claimDetails getters return the model's own list
	 * objects, so changes made by callers show up in the model.
	 */
	public List<LookUp> getCancelReasons() {
		return cancelReasons;
	}

	public List<SimpleItemModel> getCancelledClaims() {
		return cancelledClaims;
	}

	public List<RecentClaimsItem> getClaimDetails() {
		return claimDetails;
	}

	public String getPatientBirthDate() {
		return patientBirthDate;
	}

	public String getPatientFirstName() {
		return patientFirstName;
	}

	public String getPatientLastName() {
		return patientLastName;
	}

	public String getSubmissionDate() {
		return submissionDate;
	}

	public String getUrlID() {
		return urlID;
	}

	public String getUrlValue() {
		return urlValue;
	}

	/**
	 * Replaces only the flat list reference; the grouped claimDetails entries are not touched.
	 */
	public void setCancelledClaims(List<SimpleItemModel> cancelledClaims) {
		this.cancelledClaims = cancelledClaims;
	}

}
