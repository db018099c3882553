/*
 * Holds one error message text, filled from a response section's data object.
 */
package ca.belletro.ab.profile.models.beneficiaries;

public class ValidationErrorMessage
{
    private String errorMessageText;

    public ValidationErrorMessage()
    {

    }

    public String getErrorMessageText() {
        return errorMessageText;
    }
}
