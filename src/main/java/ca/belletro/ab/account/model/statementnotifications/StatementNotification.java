/*
 * Represents one entry in a notification list. Gson fills it from the server's JSON keys, or the
 * notification model builds it by hand from a sub-form through the setters. blnChecked has no JSON
 * name of its own and is meant to be toggled by the caller through its getter and setter.
 */
package ca.belletro.ab.account.model.statementnotifications;

import com.google.gson.annotations.SerializedName;

public class StatementNotification {

    @SerializedName("notificationId")
    private String notificationId;

    @SerializedName("statementNumber")
    private String statementNumber;

    /**
     * Gson builds this class through its implicit no-argument constructor, so a response without
     * this key keeps "Claim Statement". Entries built from sub-forms replace the value with the
     * server's label.
     */
    @SerializedName("notificationLabel")
    private String notificationLabel = "Claim Statement";

    @SerializedName("notificationDate")
    private String notificationDate;

    @SerializedName("displayNotificationDate")
    private String displayNotificationDate;

    @SerializedName("notificationReadFlag")
    private String notificationReadFlag;

    @SerializedName("notificationText")
    private String notificationText;

    /**
     * Defaults to "N" for entries from the JSON list. Entries built from sub-forms set it to "Y",
     * or to "YAP_EXCLUSIONS" for the exclusions sub-form.
     */
    @SerializedName("declarationFlag")
    private String declarationFlag = "N";

    /**
     * Tracks whether the entry is checked; the parsing code never reads or writes it.
     */
    private boolean blnChecked;

    public String getDeclarationFlag() {
        return declarationFlag;
    }

    public String getDisplayNotificationDate() {
        return displayNotificationDate;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationLabel() {
        return notificationLabel;
    }

    public String getNotificationReadFlag() {
        return notificationReadFlag;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getStatementNumber() {
        return statementNumber;
    }

    public boolean isBlnChecked() {
        return blnChecked;
    }

    public void setBlnChecked(boolean blnChecked) {
        this.blnChecked = blnChecked;
    }

    public void setDeclarationFlag(String declarationFlag) {
        this.declarationFlag = declarationFlag;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationLabel(String notificationLabel) {
        this.notificationLabel = notificationLabel;
    }

    public void setNotificationReadFlag(String notificationReadFlag) {
        this.notificationReadFlag = notificationReadFlag;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }
}
