/*
 * Pulls the confirmation message out of an opt-out submit response: it finds the
 * SubmitOptOutSubForm subform, then its confirmationMessageSection, and converts that section's
 * data object into another instance of this class to copy its message text.
 */
package ca.belletro.ab.benefits.model.disability;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

public class OptOutSubmitResponseModel
{
    private String confirmationMessageText;

    private static final String CONFIRMATION_MESSAGE_SECTION = "confirmationMessageSection";
    private static final String SUBMIT_OPT_OUT_SUB_FORM = "SubmitOptOutSubForm";

    /**
     * Expects a non-null form; with no matching subform or no data object, the message stays null.
     */
    public OptOutSubmitResponseModel (ABCDataForm abcOptOutDataForm)
    {
        loadItemsFromABCDataForm(abcOptOutDataForm);
    }

    private void loadItemsFromABCDataForm (ABCDataForm abcOptOutDataForm)
    {
        ABCDataSubForm abcOptOutDataSubForm = abcOptOutDataForm.getDataSubForm(SUBMIT_OPT_OUT_SUB_FORM);
        if (abcOptOutDataSubForm != null)
        {
            ABCDataSection abcDataSection =
                    abcOptOutDataSubForm.getDataSection(CONFIRMATION_MESSAGE_SECTION);
            if (abcDataSection.getDataObject() != null)
            {
                OptOutSubmitResponseModel optOutSubmitResponseModel =
                        abcDataSection.getDataObject(OptOutSubmitResponseModel.class);

                // Copies the converted object's message into this instance, which is what
                // getConfirmationMessageText returns.
                confirmationMessageText = optOutSubmitResponseModel.getConfirmationMessageText();
            }
        }
    }

    public String getConfirmationMessageText()
    {
        return confirmationMessageText;
    }
}
