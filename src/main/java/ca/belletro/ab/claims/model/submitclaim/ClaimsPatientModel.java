/*
 * Holds a patient list and a subtitle, read from an ABCDataForm in the constructor. The subtitle
 * comes from the patient lookup subform and the patients from the form's own top-level data
 * object, so either can be null independently of the other.
 */
package ca.belletro.ab.claims.model.submitclaim;

import ca.belletro.ab.claims.model.vision.PatientModel;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class ClaimsPatientModel {
	private static final String PATIENT_LOOKUP_DATA_SUBFORM_ID              = "patientLookupSubForm";
    
	private String subTitle;
	private List<PatientModel> patientsList;
	
	public ClaimsPatientModel(ABCDataForm gsonObj) {
		loadItemsFromABCDataForm(gsonObj);
	}

	private void loadItemsFromABCDataForm(ABCDataForm  gsonObj)
	{
		if (gsonObj != null)
		{
			ABCDataSubForm subForm = gsonObj.getDataSubForm(PATIENT_LOOKUP_DATA_SUBFORM_ID);
			if (subForm != null && subForm.getDataParameters() != null)
            {
                // Only the first parameter's value is used, whatever its name.
                subTitle = subForm.getDataParameters().get(0).getValue();
            }
			
			
			if (gsonObj.getDataObject() != null)
			{
				// Deserialized from the whole form's data object, not from the lookup subform.
				patientsList = (gsonObj.getDataObjectList(PatientModel.class));
			}
		}
	}

	/**
	 * @return the patientsList
	 */
	public List<PatientModel> getPatientsList() {
		return patientsList;
	}


	/**
	 * @return the subTitle
	 */
	public String getSubTitle() {
		return subTitle;
	}
	
}
