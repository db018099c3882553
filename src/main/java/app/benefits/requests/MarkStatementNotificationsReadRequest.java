/*
 * Marks a set of statement notifications as read. The ids passed in become the data object of a
 * MarkStatementNotificationAsRead form, and the server's reply is wrapped in a
 * StatementNotificationResponseModel for the callback. Construction runs the whole exchange
 * through fetchData(this), with this instance giving the resource path and payload and receiving
 * success or failure.
 */
package app.benefits.requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.statementnotifications.StatementNotificationResponseModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import java.util.ArrayList;
import java.util.List;

public final class MarkStatementNotificationsReadRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final List<String> notificationIds;
    public final ResultCallback<StatementNotificationResponseModel> callback;

    public MarkStatementNotificationsReadRequest(
            ArrayList<String> notificationIds,
            ResultCallback<StatementNotificationResponseModel> callback
    ) {
        this.notificationIds = notificationIds;
        this.callback = callback;
        // This must stay after the assignments, since the payload getter needs notificationIds and
        // both completion methods need callback.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("MarkStatementNotificationAsRead");
        dataForm.setDataObject(notificationIds);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/notification/MarkStatementNotificationAsRead";
    }

    @Override
    public String getStringPayload() {
        // Null because the ids travel in the data form, not as a string body.
        return null;
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        StatementNotificationResponseModel responseModel =
                new StatementNotificationResponseModel(abcDataForm);
        callback.onSuccess(responseModel);
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }
}
