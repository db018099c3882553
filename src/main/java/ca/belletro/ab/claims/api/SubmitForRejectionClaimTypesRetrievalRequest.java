/*
 * Requests the claim types offered for submit-for-rejection. It uses the same SubmitClaimTypes
 * form ID as the regular claim types request but the /claims/submitForRejectionTypes path. The
 * constructor stores the callback and then starts the fetch with this object as listener. Success
 * wraps the response in a SubmitClaimForm, and failure forwards the ABCError.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.formdata.SubmitClaimForm;

import app.callback.ResultCallback;

public class SubmitForRejectionClaimTypesRetrievalRequest extends BaseRequest implements OnDataFormFetchCompleted
{
    private ResultCallback<SubmitClaimForm> callback;

    public SubmitForRejectionClaimTypesRetrievalRequest(ResultCallback<SubmitClaimForm> callback)
    {
        // The callback is assigned before the fetch starts, so it is in place when either listener
        // method runs.
        this.callback = callback;
        super.fetchData(this);
    }

    @Override public ABCDataForm getDataFormPayload()
    {
        return new ABCDataForm("SubmitClaimTypes");
    }

    @Override public String getResourcePath()
    {
        return "/claims/submitForRejectionTypes";
    }

    @Override
    public String getStringPayload()
    {
        return null;
    }

    @Override public void onDataFormFetchFailed(ABCError abcError)
    {
        callback.onError(abcError);
    }

    @Override public void onDataFormFetchSuccess(ABCDataForm dataForm)
    {
        SubmitClaimForm form = new SubmitClaimForm(dataForm);
        callback.onSuccess(form);
    }
}
