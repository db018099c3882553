/*
 * Reads the result of a beneficiary percentage check out of a response form. The constructor finds
 * the ValidateBeneficiaryInfoSubForm, then its ValidationMessageSection, takes the error text from
 * the section's data object when one is present, and reads three flags from the section's
 * parameters. If the sub-form is absent, every field stays null and every getter returns null.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

public class ValidateBeneficiaryPercentageResponse
{
    private static final String VALIDATE_BENEFICIARY_INFO_SUB_FORM = "ValidateBeneficiaryInfoSubForm";
    private static final String VALIDATION_MESSAGE_SECTION = "ValidationMessageSection";
    private static final String ValidationMessageText = "ValidationMessageText";
    private BeneficiaryValidationModel beneficiaryValidation;

    private Boolean totalPercentageValid;
    private Boolean validationFailedForBeneficaires;
    private Boolean validationFailedForContingent;
    private String validationMessageText;

    public ValidateBeneficiaryPercentageResponse(ABCDataForm abcDataForm)
    {
        loadItemsFromABCDataForm(abcDataForm);
    }

    private void loadItemsFromABCDataForm(ABCDataForm responseDataModel)
    {
        ABCDataSubForm subForm = responseDataModel.getDataSubForm(VALIDATE_BENEFICIARY_INFO_SUB_FORM);
        if(subForm != null)
        {
            ABCDataSection dataSection = subForm.getDataSection(VALIDATION_MESSAGE_SECTION);
            if(dataSection.getDataObject() != null)
            {
                // The data object is turned into a ValidationErrorMessage and only its text is
                // kept.
                validationMessageText = ((ValidationErrorMessage)dataSection.getDataObject(ValidationErrorMessage.class)).getErrorMessageText();
            }

            // Each flag goes through Boolean.valueOf, so for string parameters only "true", in any
            // letter case, gives true, and null gives false rather than null.
            totalPercentageValid = (Boolean.valueOf(dataSection.getDataParameter("totalPercentageValid")));
            validationFailedForBeneficaires = (Boolean.valueOf(dataSection.getDataParameter("validationFailedForBeneficaires")));
            validationFailedForContingent = (Boolean.valueOf(dataSection.getDataParameter("validationFailedForContingent")));
        }
    }

    public BeneficiaryValidationModel getBeneficiaryValidation() {
        return beneficiaryValidation;
    }

    public Boolean getTotalPercentageValid() {
        return totalPercentageValid;
    }

    public Boolean getValidationFailedForBeneficaires() {
        return validationFailedForBeneficaires;
    }

    public Boolean getValidationFailedForContingent() {
        return validationFailedForContingent;
    }

    public String getValidationMessageText() {
        return validationMessageText;
    }
}
