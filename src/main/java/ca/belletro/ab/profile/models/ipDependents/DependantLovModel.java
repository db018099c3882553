/*
 * Loads the gender and relationship lookup lists from two named sub-forms of a data form. The
 * result is serializable, so it can be held between requests.
 */
package ca.belletro.ab.profile.models.ipDependents;

import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DependantLovModel implements Serializable {
	
	private List<LookUp> genderList = new ArrayList<LookUp>();
	private List<LookUp> relationshipList = new ArrayList<LookUp>();
	String SELECT_ONE="Select one*";

	
	public DependantLovModel(ABCDataForm dataForm){
		loadModelFromData(dataForm);
	}

	private void loadModelFromData(ABCDataForm dataForm) {
		if (dataForm != null) {
			ABCDataSubForm subForm = dataForm.getDataSubForm("genderLov");
			// A sub-form is used only when it exists and has a data object. Otherwise its list
			// stays the empty list set at field initialisation, never null, and this also holds
			// for a null form.
			if (subForm != null && subForm.getDataObject() != null) {
				this.genderList=subForm.getDataObjectList(LookUp.class);
			}
			ABCDataSubForm relationshipForm = dataForm.getDataSubForm("relationshipLov");
			if (relationshipForm != null && relationshipForm.getDataObject() != null) {
				this.relationshipList=relationshipForm.getDataObjectList(LookUp.class);
			}
		}

	}

	public List<LookUp> getGenderList() {
		return genderList;
	}

	public List<LookUp> getRelationshipList() {
		return relationshipList;
	}
}
