/*
 * Fetches the salary continuance consent content and hands it to the caller as an SCConsentModel.
 * Unlike the other requests here, it starts through fetchDataGet, sends an empty data form and
 * uses a fixed path. A failure is passed to the callback unchanged.
 */
package ca.belletro.ab.claims.api.salaryContinuance;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCConsentModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class GetSCConsentRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<SCConsentModel> callback;

    /**
     * Takes no inputs, so the callback is the only state, and it must be non-null because both
     * outcomes call it.
     */
    public GetSCConsentRequest(ResultCallback<SCConsentModel> resultCallback) {
        super();
        callback =  resultCallback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/salaryContinuance/consent";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new SCConsentModel(abcDataForm));
    }
}
