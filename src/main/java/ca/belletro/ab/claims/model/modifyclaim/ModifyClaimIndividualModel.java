/*
 * Builds the data behind a screen for choosing an individual and seeing that individual's claims,
 * all taken from one ABCDataForm. The constructor reads the form title, the individuals list and
 * three text parameters from the form itself, a selection prompt from one sub-form, and a map of
 * claim rows keyed by string from another. The getters then expose these values. Fields start as
 * empty collections or null, so any part missing from the form keeps that default.
 */
package ca.belletro.ab.claims.model.modifyclaim;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyClaimIndividualModel {

	private static final String HEADER_TEXT_ONE = "MODIFY_CLAIMS_TEXT_1";
	private static final String HEADER_TEXT_TWO = "MODIFY_CLAIMS_TEXT_2";
	private static final String MODIFY_CLAIMS_DETAILS_SUB_FORM = "modifyClaimsDetailsSubForm";
	private static final String MODIFY_CLAIMS_INDIVIDUALS_SUB_FORM = "modifyClaimsIndividualSubForm";
	private static final String MODIFY_CLAIMS_NOTE = "MODIFY_CLAIMS_NOTE";
	private static final String SELECT_INDIVIDUAL_TEXT = "SELECT_INDIVIDUAL_TEXT";

	/**
	 * Starts empty so getIndividuals gives an empty list rather than null when the form has no
	 * data object.
	 */
	private List<LookUp> individuals = new ArrayList<LookUp>();
	/**
	 * Keys are the strings passed to getClaimDetailsByIndividualID. The map stays empty when the
	 * details sub-form is absent.
	 */
	private Map<String, List<ModifyClaimItemModel>> claimDetailsMap = new HashMap<String, List<ModifyClaimItemModel>>();
	private String title;
	private String modifyClaimNote;
	private String headerText1;
	private String headerText2;
	private String selectIndividualHeaderText;

	public ModifyClaimIndividualModel(final ABCDataForm dataForm) {

		// Title, individuals and the top-level text parameters are read only when the form carries
		// a data object; otherwise they keep their defaults.
		if (dataForm != null && dataForm.getDataObject() != null) {
			title = dataForm.getDataFormTitle();
			individuals = dataForm.getDataObjectList(LookUp.class);
			// Ids match case-insensitively, and each match overwrites the field, so if an id
			// appears twice the later value wins.
			for (ABCDataParameter parameter : dataForm.getDataParameters()) {
				if (MODIFY_CLAIMS_NOTE.equalsIgnoreCase(parameter.getId())) {
					modifyClaimNote = parameter.getValue();
				}
				if (HEADER_TEXT_ONE.equalsIgnoreCase(parameter.getId())) {
					headerText1 = parameter.getValue();
				}
				if (HEADER_TEXT_TWO.equalsIgnoreCase(parameter.getId())) {
					headerText2 = parameter.getValue();
				}
			}
		}
		// Both sub-form lookups run whether or not the form had a data object.
		ABCDataSubForm abcDataSubForm = dataForm.getDataSubForm(MODIFY_CLAIMS_INDIVIDUALS_SUB_FORM);
		if (abcDataSubForm != null) {
			for (ABCDataParameter parameter : abcDataSubForm.getDataParameters()) {
				if (SELECT_INDIVIDUAL_TEXT.equalsIgnoreCase(parameter.getId())) {
					selectIndividualHeaderText = parameter.getValue();
				}
			}
		}
		final ABCDataSubForm claimDetailsDataSubForm = dataForm.getDataSubForm(MODIFY_CLAIMS_DETAILS_SUB_FORM);
		if (claimDetailsDataSubForm != null) {
			// The result replaces the initial empty map; it is not merged into it.
			claimDetailsMap = claimDetailsDataSubForm.getDataObjectMapList(ModifyClaimItemModel.class);
		}
	}

	/**
	 * HashMap.get gives null, not an empty list, for an id with no entry, so callers must check
	 * the result.
	 */
	public List<ModifyClaimItemModel> getClaimDetailsByIndividualID(final String individualID) {
		return claimDetailsMap.get(individualID);
	}

	public Map<String, List<ModifyClaimItemModel>> getClaimDetailsMap() {
		return claimDetailsMap;
	}

	public String getHeaderText1() {
		return headerText1;
	}

	public String getHeaderText2() {
		return headerText2;
	}

	public List<LookUp> getIndividuals() {
		return individuals;
	}

	public String getModifyClaimNote() {
		return modifyClaimNote;
	}

	public String getSelectIndividualHeaderText() {
		return selectIndividualHeaderText;
	}

	public String getTitle() {
		return title;
	}
}
