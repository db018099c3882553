/*
 * Looks up written-order fields for document upload and returns them as a PWOFieldsModel through a
 * ResultCallback. It takes no request input: the constructor only stores the callback and starts
 * the call with fetchData. The payload is the same WOFieldsLookup form for every instance.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.PWOFieldsModel;

import app.callback.ResultCallback;

public class PWOFieldsRetrievalRequest extends BaseRequest implements OnDataFormFetchCompleted {


    private ResultCallback<PWOFieldsModel> callback;
    public PWOFieldsRetrievalRequest(ResultCallback<PWOFieldsModel> resultCallback) {
        callback = resultCallback;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("WOFieldsLookup");
        // The document type is fixed at WRITTEN-ORDER, so every instance sends an identical
        // request.
        dataForm.addDataParameters(new ABCDataParameter("DocumentTypeID","WRITTEN-ORDER"));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/uploadDocument/woFieldsLookup";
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
        // The full response form is handed to the model's constructor for parsing.
        PWOFieldsModel pwoFieldsModel = new PWOFieldsModel(form);
        callback.onSuccess(pwoFieldsModel);
    }
}
