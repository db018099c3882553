/*
 * Reads a success flag and a message from a push-notification response form.
 */
package ca.belletro.ab.profile.models;

import ca.belletro.ab.common.objects.ABCDataForm;

public class PushNotificationInfoResponseModel {
    private static final String SUCCESS = "success";
    private static final String MESSAGE = "message";
    private boolean success;
    private String message;

    public PushNotificationInfoResponseModel(ABCDataForm dataForm) {
        // Boolean.valueOf gives true only for the text true in any letter case; anything else,
        // null included, gives false.
        success = Boolean.valueOf(dataForm.getDataParameter(SUCCESS)).booleanValue();
        message = dataForm.getDataParameter(MESSAGE);
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
