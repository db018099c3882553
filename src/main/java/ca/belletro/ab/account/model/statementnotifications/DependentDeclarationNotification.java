/*
 * Holds a label and a main text that Gson maps from a sub-form's data object, where the JSON key
 * "maintext" fills text.
 */
package ca.belletro.ab.account.model.statementnotifications;

import com.google.gson.annotations.SerializedName;

public class DependentDeclarationNotification {

    @SerializedName("label")
    private String label;

    @SerializedName("maintext")
    private String text;

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}
