/*
 * Reads the unread notification count from a form's UnreadCount parameter and falls back to zero.
 */
package ca.belletro.ab.account.model.statementnotifications;

import ca.belletro.ab.common.objects.ABCDataForm;

public class NotificationUnreadCountModel {

    private int unreadCount = 0;



    public NotificationUnreadCountModel(ABCDataForm responseForm)
    {
        if(responseForm != null && responseForm.getDataParameters() != null)
        {
            // A missing parameter is read as "0", so the count stays 0; a value of "7" becomes 7.
            String count =  responseForm.getDataParameter("UnreadCount") == null? "0": responseForm.getDataParameter("UnreadCount");
            unreadCount = Integer.valueOf(count);

        }
    }

    public int getUnreadCount() {
        return unreadCount;
    }

}
