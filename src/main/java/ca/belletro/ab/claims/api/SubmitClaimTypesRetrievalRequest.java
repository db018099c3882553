/*
 * Requests the list of claim types available for submission. The constructor stores the callback
 * and starts the fetch, which sends an otherwise empty SubmitClaimTypes form to
 * /claims/submitClaimTypes with this object as listener. A successful response is wrapped in a
 * SubmitClaimForm, and a failure passes the ABCError through unchanged.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.formdata.SubmitClaimForm;

import app.callback.ResultCallback;

public class SubmitClaimTypesRetrievalRequest extends BaseRequest implements OnDataFormFetchCompleted
{
    private ResultCallback<SubmitClaimForm> callback;

    public SubmitClaimTypesRetrievalRequest(ResultCallback<SubmitClaimForm> callback)
    {
        this.callback = callback;
        super.fetchData(this);
    }

    @Override public ABCDataForm getDataFormPayload()
    {
        return new ABCDataForm("SubmitClaimTypes");
    }

    @Override public String getResourcePath()
    {
        return "/claims/submitClaimTypes";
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
