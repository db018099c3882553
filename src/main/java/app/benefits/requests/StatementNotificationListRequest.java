/*
 * Loads the list of statement notifications through fetchDataGet and wraps the returned form in a
 * StatementNotificationModel for the callback, or passes on the ABCError if the fetch fails. The
 * instance is both the request description and the completion listener, so creating it starts the
 * call.
 */
package app.benefits.requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.statementnotifications.StatementNotificationModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

public final class StatementNotificationListRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final ResultCallback<StatementNotificationModel> callback;

    public StatementNotificationListRequest(ResultCallback<StatementNotificationModel> callback) {
        this.callback = callback;
        // This comes after the callback assignment so that the success or failure handler finds
        // the callback set.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // There is no request body; both payload getters return null for this read.
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/notification/StatementNotificationList";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        StatementNotificationModel model = new StatementNotificationModel(abcDataForm);
        callback.onSuccess(model);
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }
}
