/*
 * Sends a one-flag acknowledgement of benefit exclusions and passes the parsed reply to a
 * callback. The constructor stores the callback and then calls fetchData(this). This instance
 * supplies the path and payload through the overridden getters and receives the outcome through
 * the two OnDataFormFetchCompleted methods.
 */
package app.benefits.requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.statementnotifications.ExclusionsAcknowledgementModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public final class AcknowledgeExclusionsRequest extends BaseRequest implements OnDataFormFetchCompleted  {
    public final ResultCallback<ExclusionsAcknowledgementModel> callback;

    public AcknowledgeExclusionsRequest(ResultCallback<ExclusionsAcknowledgementModel> callback) {
        this.callback = callback;
        // This runs last so that the callback field is already assigned when a completion reaches
        // it; creating an instance is enough to issue the call.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("ACKNOWLEDGE_EXCLUSIONS");
        dataForm.addDataParameters(new ABCDataParameter("EXCLUSIONS_ACKNOWLEDGED", "Y"));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/acknowledgeExclusions";
    }

    @Override
    public String getStringPayload() {
        // Null because the request content comes from getDataFormPayload; no string body is given.
        return null;
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        ExclusionsAcknowledgementModel responseModel = new ExclusionsAcknowledgementModel(abcDataForm);
        callback.onSuccess(responseModel);
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }
}
