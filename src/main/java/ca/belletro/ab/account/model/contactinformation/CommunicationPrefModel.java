/*
 * Scans a server data form's parameters for the one whose id matches
 * TOGGLE_EMAIL_NOTIFY_SUCCESS_TEXT, ignoring case, and keeps its value as the email-set success
 * text.
 */
package ca.belletro.ab.account.model.contactinformation;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class CommunicationPrefModel
{
    public static final String TOGGLE_EMAIL_NOTIFY_SUCCESS_TEXT = "ToggleEmailNotifySuccessText";
    private String emailSetSuccessText;

    public CommunicationPrefModel(ABCDataForm dataForm) {

        // The form and its parameter list must be non-null, or the loop throws
        // NullPointerException.
        List<ABCDataParameter> dataParameters = dataForm.getDataParameters();

        for(ABCDataParameter parameter : dataParameters) {
            String id = parameter.getId();
            String value = parameter.getValue();

            // Skipping a null value keeps an earlier match from being overwritten with null.
            if(id == null || value == null) {
                continue;
            }

            // If several parameters match, the last non-null value wins; with no match the text
            // stays null.
            if(TOGGLE_EMAIL_NOTIFY_SUCCESS_TEXT.equalsIgnoreCase(id)) {
                emailSetSuccessText = value;
            }

        }

    }

    public String getEmailSetSuccessText() {
        return emailSetSuccessText;
    }

}
