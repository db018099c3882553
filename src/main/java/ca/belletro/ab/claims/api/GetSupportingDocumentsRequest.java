/*
 * Fetches the supporting-documents list from "/claims/supportingDocuments" when constructed. It
 * sends an empty form with no parameters and delivers either a SupportingDocumentsModel built from
 * the response or the error to the callback.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.submitclaim.SupportingDocumentsModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class GetSupportingDocumentsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<SupportingDocumentsModel> callback;

    public GetSupportingDocumentsRequest(ResultCallback<SupportingDocumentsModel> callback) {
        this.callback = callback;
        // The callback is stored before the fetch starts so that either completion method can
        // reach it.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // A fresh form with no ID or parameters is sent, because the request takes no inputs.
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/claims/supportingDocuments";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        this.callback.onSuccess(new SupportingDocumentsModel(response));
    }
}
