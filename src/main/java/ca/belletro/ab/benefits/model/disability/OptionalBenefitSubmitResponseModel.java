/*
 * Reads the confirmation text returned after optional benefits are submitted. The constructor
 * looks for the submit sub-form, then its confirmation message section, and then that section's
 * JSON data object. It copies the text only if every step is found, so the text stays null
 * whenever any step is missing.
 */
package ca.belletro.ab.benefits.model.disability;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionalBenefitSubmitResponseModel {

    private static final String CONFIRMATION_MESSAGE_SECTION = "confirmationMessageSection";


    private static final String SUBMIT_OPTIONAL_BENEFITS_SUB_FORM = "SubmitOptionalBenefitsSubForm";
    private String confirmationMessageText;

    public OptionalBenefitSubmitResponseModel(ABCDataForm dataForm) {
        loadItemsFromABCDataForm(dataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm dataForm) {
        ABCDataSubForm subForm = dataForm.getDataSubForm(SUBMIT_OPTIONAL_BENEFITS_SUB_FORM);
        if(subForm != null) {
            ABCDataSection section = subForm.getDataSection(CONFIRMATION_MESSAGE_SECTION);
            // The sub-form and the section are both null-checked, so a missing section
            // leaves the text null.
            if(section != null && section.getDataObject() != null) {
                // The cast assumes this section's data object is a JSONObject; any other type
                // would throw ClassCastException here.
                final JSONObject jsonObject = (JSONObject) section.getDataObject();

                try {
                    // getString throws JSONException when the key is absent; the catch only prints
                    // it, so the text stays null.
                    confirmationMessageText = jsonObject.getString("confirmationMessageText");
                } catch (final JSONException e) {
                    e.printStackTrace();
                }

            }

        }
    }


    public String getConfirmationMessageText() {
        return confirmationMessageText;
    }

}
