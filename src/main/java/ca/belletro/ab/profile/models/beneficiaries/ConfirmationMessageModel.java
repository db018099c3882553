/*
 * Holds one confirmation message text.
 */
package ca.belletro.ab.profile.models.beneficiaries;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

@SuppressWarnings("unused")
public class ConfirmationMessageModel {
    /**
     * Despite its name, this token describes a single ConfirmationMessageModel, not a list.
     */
    public static final Type LIST_TOKEN =  new TypeToken<ConfirmationMessageModel>() {}.getType();

    private String confirmationMessageText;

    public String getConfirmationMessageText() {
        return confirmationMessageText;
    }

    public void setConfirmationMessageText(String confirmationMessageText) {
        this.confirmationMessageText = confirmationMessageText;
    }
}
