/*
 * Reads the recent-claims form into data for a completed-claims view. The constructor takes the
 * form title and a url pair from the top-level parameters, then dispatches each sub-form by
 * case-insensitive id. The Completed sub-form supplies a tooltip and sections of claim items, and
 * the filter sub-form supplies claim type filters. Each non-null section becomes a
 * RecentClaimsItem titled by that section, and its items are also gathered into a flat list. Other
 * sub-forms are ignored.
 */
package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

public class CompletedClaimsModel {

	private static final String CLAIM_TYPE_FILTER_LIST = "claimTypeFilterList";

	private static final String COMPLETED = "Completed";
	private static final String MODIFIED_DATE_TOOT_TIP = "MODIFIED_DATE_TOOTLTIP";
	private static final String URL = "url";

	private String modifiedClaimToolTip;
	/**
	 * Holds only the items of the last section that had a data object, because each such section
	 * overwrites it.
	 */
	public List<SimpleItemModel> details = new ArrayList<SimpleItemModel>();
	private String TEXT = "text";
	private String urlID;
	private String urlValue;

	private List<SimpleItemModel> recentClaimDetails = new ArrayList<SimpleItemModel>();
	/**
	 * Sections are appended and this list is never cleared, so a second Completed sub-form adds
	 * its sections after the first one's.
	 */
	private List<RecentClaimsItem> completedClaims = new ArrayList<RecentClaimsItem>();
	private List<ClaimTypesFilter> claimTypes = new ArrayList<ClaimTypesFilter>();
	private String recentClaimsScreenTitle;

	public CompletedClaimsModel(final ABCDataForm abcDataForm) {

		recentClaimsScreenTitle = abcDataForm.getDataFormTitle();
		parseDataParameters(abcDataForm);
		final List<ABCDataSubForm> subForms = abcDataForm.getDataSubForms();
		if (subForms != null) {
			for (final ABCDataSubForm abcDataSubForm : subForms) {
				final String subFormId = abcDataSubForm.getDataSubFormID();
				if (COMPLETED.equalsIgnoreCase(subFormId)) {
					parseCompletedRecentClaims(abcDataSubForm);
				} else if (CLAIM_TYPE_FILTER_LIST.equalsIgnoreCase(subFormId)) {
					parseClaimTypeFilters(abcDataSubForm);
				}
			}
		}
	}

	/**
	 * Stores rather than returns: it sets modifiedClaimToolTip from the matching parameter,
	 * skipping null ids or values, and the last match wins.
	 */
	private void getModifiedDateToolTip(final ABCDataSubForm abcDataSubForm) {

		final List<ABCDataParameter> dataParams = abcDataSubForm.getDataParameters();
		if (dataParams != null) {
			for (ABCDataParameter abcDataParam : dataParams) {

				final String dataParamType = abcDataParam.getType();
				final String dataParamId = abcDataParam.getId();
				final String dataParamValue = abcDataParam.getValue();
				if (dataParamId != null && dataParamValue != null) {
					if (MODIFIED_DATE_TOOT_TIP.equalsIgnoreCase(dataParamId)) {

						modifiedClaimToolTip = dataParamValue;
					}
				}
			}
		}
	}

	private void parseClaimTypeFilters(final ABCDataSubForm abcDataSubForm) {

		// Filters are appended, so several filter sub-forms would accumulate.
		final List<ClaimTypesFilter> claimTypesFilters = abcDataSubForm.getDataObjectList(ClaimTypesFilter.class);
		claimTypes.addAll(claimTypesFilters);
	}

	private void parseCompletedRecentClaims(final ABCDataSubForm abcDataSubForm) {

		final List<ABCDataSection> abcDataSections = abcDataSubForm.getDataSections();
		// The reset comes before the read, so a Completed sub-form without the tooltip parameter
		// leaves it null instead of keeping an earlier value.
		modifiedClaimToolTip = null;
		getModifiedDateToolTip(abcDataSubForm);
		if (abcDataSections != null) {
			recentClaimDetails.clear();
			for (final ABCDataSection abcDataSection : abcDataSections) {
				if (abcDataSection != null) {

					if (abcDataSection.getDataObject() != null) {
						details = abcDataSection.getDataObjectList(SimpleItemModel.class);
					}
					// The items are read again here for the grouped and flat lists. For example,
					// sections holding three and two items give two RecentClaimsItem entries and
					// five entries in recentClaimDetails.
					final List<SimpleItemModel> recentClaimSectionDetails = abcDataSection
							.getDataObjectList(SimpleItemModel.class);
					recentClaimDetails.addAll(recentClaimSectionDetails);
					final RecentClaimsItem claimItemSection = new RecentClaimsItem(abcDataSection.getDataSectionTitle(),
							recentClaimSectionDetails);
					completedClaims.add(claimItemSection);
				}
			}
		}
	}

	/**
	 * Only url-typed parameters are used; the parameter's id and value become the url pair, and
	 * the last one wins.
	 */
	private void parseDataParameters(final ABCDataForm abcDataForm) {

		final List<ABCDataParameter> dataParams = abcDataForm.getDataParameters();
		if (dataParams != null) {
			for (ABCDataParameter abcDataParam : dataParams) {

				final String dataParamType = abcDataParam.getType();
				final String dataParamId = abcDataParam.getId();
				final String dataParamValue = abcDataParam.getValue();
				if (dataParamId != null && dataParamValue != null) {
					if (URL.equalsIgnoreCase(dataParamType)) {
						urlValue = dataParamValue;
						urlID = dataParamId;
					}
				}
			}
		}
	}

	public List<ClaimTypesFilter> getClaimTypes() {
		return claimTypes;
	}

	public List<RecentClaimsItem> getCompletedClaims() {
		return completedClaims;
	}

	public List<SimpleItemModel> getDetails() {
		return details;
	}

	public String getUrlID() {
		return urlID;
	}

	public String getUrlValue() {
		return urlValue;
	}

}
