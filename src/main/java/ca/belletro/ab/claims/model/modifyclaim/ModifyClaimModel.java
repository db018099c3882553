/*
 * Wraps the list of claim rows read from an ABCDataForm's data object. With a null form or no data
 * object, the list stays empty rather than null.
 */
package ca.belletro.ab.claims.model.modifyclaim;

import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

public class ModifyClaimModel {

	private static final String MODIFY_CLAIM_DETAILS_FORM = "ModifyClaimDetails";

	private List<ModifyClaimItemModel> claimDetails = new ArrayList<ModifyClaimItemModel>();

	public ModifyClaimModel(final ABCDataForm abcDataForm) {

		if (abcDataForm != null && abcDataForm.getDataObject() != null) {
			// The returned list replaces the default instead of being added to it.
			claimDetails = abcDataForm.getDataObjectList(ModifyClaimItemModel.class);
		}
	}

	public List<ModifyClaimItemModel> getClaimDetails() {
		return claimDetails;
	}

}
