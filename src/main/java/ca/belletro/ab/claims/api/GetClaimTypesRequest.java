/*
 * Fetches the claim types as a SubmitClaimForm. The constructor stores the callback and starts the
 * request with the object itself as listener. The payload is a ModifyClaimTypes form with no
 * parameters, sent through fetchData rather than the GET variant. The reply is wrapped for the
 * callback, and errors pass straight through.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.formdata.SubmitClaimForm;

import app.callback.ResultCallback;

public class GetClaimTypesRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private ResultCallback<SubmitClaimForm> callback;

    public GetClaimTypesRequest(ResultCallback<SubmitClaimForm> callback) {
        this.callback = callback;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm("ModifyClaimTypes");
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/modifyClaimTypes";
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        SubmitClaimForm claimTypesResponse = new SubmitClaimForm(response);
        callback.onSuccess(claimTypesResponse);
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }
}
