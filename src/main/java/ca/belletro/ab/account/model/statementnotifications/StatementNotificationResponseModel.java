/*
 * Reads whether a server request succeeded from the form's SUCCESS parameter.
 */
package ca.belletro.ab.account.model.statementnotifications;

import ca.belletro.ab.common.objects.ABCDataForm;

public class StatementNotificationResponseModel {
    private boolean blnSuccess;

    public StatementNotificationResponseModel(ABCDataForm responseForm)
    {
        if(responseForm != null && responseForm.getDataParameters() != null)
        {
            // Boolean.valueOf gives true only for "true" in any letter case; a missing parameter
            // or any other text gives false.
            blnSuccess = Boolean.valueOf(responseForm.getDataParameter("SUCCESS"));

        }
    }

}
