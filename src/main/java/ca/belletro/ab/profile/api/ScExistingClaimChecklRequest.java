/*
 * Calls the salaryContinuanceExistingClaimCheck resource and reports the answer as a
 * ScExistingClaimCheckModel through a ResultCallback. Construction stores the callback and starts
 * the call through fetchDataGet, with this object as the listener. No payload is sent. On success
 * the response form is parsed into the model; on failure the ABCError is forwarded unchanged.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.ScExistingClaimCheckModel;

import app.callback.ResultCallback;

public class ScExistingClaimChecklRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private ResultCallback<ScExistingClaimCheckModel> callback;

    public ScExistingClaimChecklRequest(ResultCallback<ScExistingClaimCheckModel> resultCallback) {
        this.callback = resultCallback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/uploadDocument/salaryContinuanceExistingClaimCheck";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError e) {
        callback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        ScExistingClaimCheckModel model = new ScExistingClaimCheckModel(form);
        callback.onSuccess(model);
    }
}
