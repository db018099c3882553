/*
 * Builds one list of notifications from a server form. The list starts from the entries Gson reads
 * out of the form's data object. One extra entry per sub-form is then appended: an exclusions
 * sub-form fills its label and text from two parameters, and any other sub-form fills them from
 * its own data object. Every appended entry gets an empty date.
 */
package ca.belletro.ab.account.model.statementnotifications;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StatementNotificationModel {

    @SerializedName("notifications")
    private List<StatementNotification> notifications = new ArrayList<>();

    //yap exclusion keys
    private final String YAP_EXCLUSIONS = "YAP_EXCLUSIONS";
    private final String YAP_EXCLUSIONS_ACTION_REQUIRED = "ACTION_REQUIRED";
    private final String YAP_EXCLUSIONS_HEADER_TEXT =  "EXCLUSION_HEADER_TEXT";


    public StatementNotificationModel (ABCDataForm responseForm) {

        // Without a data object, the list keeps its empty initial value, and sub-form entries are
        // still appended to it.
        if (responseForm != null && responseForm.getDataObject() != null) {
            notifications  = responseForm.getDataObjectList(StatementNotification.class);

        }
        // Without a form there are no sub-forms to read, so the list keeps its empty default.
        if (responseForm == null) {
            return;
        }
        // Each sub-form adds exactly one entry after the server-provided ones, so two sub-forms
        // always add two entries.
        for (ABCDataSubForm subForm : responseForm.getDataSubForms()) {
            StatementNotification notification = new StatementNotification();

            // The constant is placed first, so a null sub-form ID simply falls to the else branch.
            // The label keeps "Claim Statement" unless an ACTION_REQUIRED parameter is present.
            if (YAP_EXCLUSIONS.equalsIgnoreCase(subForm.getDataSubFormID())) {
                for(ABCDataParameter parameter : subForm.getDataParameters()) {
                    if (YAP_EXCLUSIONS_ACTION_REQUIRED.equalsIgnoreCase(parameter.getId())) {
                        notification.setNotificationLabel(parameter.getValue());
                    }
                    if (YAP_EXCLUSIONS_HEADER_TEXT.equalsIgnoreCase(parameter.getId())) {
                        notification.setNotificationText(parameter.getValue());

                    }
                }
                notification.setDeclarationFlag(YAP_EXCLUSIONS);
                notification.setNotificationDate("");

            } else {
                // Any sub-form other than the exclusions one is read as a dependent declaration
                // and marked as unread with flag "Y".
                DependentDeclarationNotification data = subForm.getDataObject(DependentDeclarationNotification.class);
                notification.setDeclarationFlag("Y");
                notification.setNotificationLabel(data.getLabel());
                notification.setNotificationDate("");
                notification.setNotificationText(data.getText());
                notification.setNotificationReadFlag("N");
            }
            notifications.add(notification);

        }
    }


    public List<StatementNotification> getNotifications() {
        return notifications;
    }
}
