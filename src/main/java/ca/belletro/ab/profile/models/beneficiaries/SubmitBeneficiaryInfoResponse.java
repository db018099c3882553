/*
 * Reads the confirmation message out of a submit-beneficiary response form. The constructor walks
 * from the form to a named sub-form, then to a named section, and keeps the section's data object
 * as a ConfirmationMessageModel; getConfirmationMessageText then reads its text.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

public class SubmitBeneficiaryInfoResponse
{
    private static final String CONFIRMATION_MESSAGE_SECTION = "confirmationMessageSection";
    private static final String SUBMIT_BENEFICIARY_INFO_SUB_FORM = "SubmitBeneficiaryInfoSubForm";
    private ConfirmationMessageModel confirmationMessageModel;

    public SubmitBeneficiaryInfoResponse(ABCDataForm abcDataForm)
    {
        loadItemsFromABCDataForm(abcDataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm responseDataModel)
    {
        ABCDataSubForm subForm = responseDataModel.getDataSubForm(SUBMIT_BENEFICIARY_INFO_SUB_FORM);
        // When the sub-form is missing, confirmationMessageModel stays null and must not be read
        // through getConfirmationMessageText.
        if(subForm != null)
        {
            ABCDataSection dataSection = subForm.getDataSection(CONFIRMATION_MESSAGE_SECTION);
            if(dataSection.getDataObject() != null)
            {
                confirmationMessageModel = (ConfirmationMessageModel) dataSection.getDataObject(ConfirmationMessageModel.LIST_TOKEN);
            }
        }
    }

    public String getConfirmationMessageText()
    {
        return confirmationMessageModel.getConfirmationMessageText();
    }
}
