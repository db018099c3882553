/*
 * Reads the unread statement-notification count with fetchDataGet and gives the callback a
 * NotificationUnreadCountModel built from the response form, or the ABCError if the fetch fails.
 * Like the other notification requests, it starts the call from its constructor with itself as the
 * listener.
 */
package app.benefits.requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.statementnotifications.NotificationUnreadCountModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

public final class StatementNotificationUnreadCountRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final ResultCallback<NotificationUnreadCountModel> callback;

    public StatementNotificationUnreadCountRequest(ResultCallback<NotificationUnreadCountModel> callback) {
        this.callback = callback;
        // The callback must be stored before this line, since the completion methods read it.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Null because this is a read with no body.
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/notification/StatementNotificationUnreadCount";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        NotificationUnreadCountModel model = new NotificationUnreadCountModel(abcDataForm);
        callback.onSuccess(model);
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }
}
