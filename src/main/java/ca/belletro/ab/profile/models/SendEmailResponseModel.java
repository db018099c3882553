/*
 * Reads from a response form whether an email was sent, along with the WCC_MESSAGE text that comes
 * with it.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;

public class SendEmailResponseModel {

    private boolean emailSendSuccess;
    private String wccMessage;

    public SendEmailResponseModel(ABCDataForm theResponseForm) {
        // Only the text true, in any case, sets the flag; null or any other value leaves it false.
        emailSendSuccess = Boolean.valueOf(theResponseForm.getDataParameter("EmailSendSuccess")).booleanValue();
        wccMessage = theResponseForm.getDataParameter("WCC_MESSAGE");
    }

    public String getWccMessage() {
        return wccMessage;
    }

    public boolean isEmailSendSuccess() {
        return emailSendSuccess;
    }
}
