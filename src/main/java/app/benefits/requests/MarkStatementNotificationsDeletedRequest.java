/*
 * Asks the server to mark a set of statement notifications as deleted, sending their ids as the
 * form's data object. The parsed StatementNotificationResponseModel, or the error, goes to a
 * callback. The constructor stores both fields and then calls fetchData(this), so this instance
 * supplies the path and payload and also receives the result.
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

public final class MarkStatementNotificationsDeletedRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final List<String> notificationIds;
    public final ResultCallback<StatementNotificationResponseModel> callback;

    public MarkStatementNotificationsDeletedRequest(
            ArrayList<String> notificationIds,
            ResultCallback<StatementNotificationResponseModel> callback
    ) {
        this.notificationIds = notificationIds;
        this.callback = callback;
        // This is called after both fields are set, because getDataFormPayload reads
        // notificationIds and the completion methods read callback.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("MarkStatementNotificationAsDeleted");
        // The id list itself is the data object; no named parameters are added.
        dataForm.setDataObject(notificationIds);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/notification/MarkStatementNotificationAsDeleted";
    }

    @Override
    public String getStringPayload() {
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
