/*
 * Asks the document-history endpoint for entries of one document type, sending the type as the
 * DocumentType parameter of a DocumentHistory form. A DocumentHistoryModel built from the reply,
 * or the error, is handed to the callback. The constructor starts the request after storing both
 * fields.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.DocumentHistoryModel;

public class DocumentHistoryRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String selectedFormType;
    private ResultCallback callback;

    public DocumentHistoryRequest(String selectedFormType, ResultCallback<DocumentHistoryModel> callback) {

        this.selectedFormType = selectedFormType;
        this.callback = callback;

        // Called last so the form type is already set whenever the payload is built.
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm abcDataForm = new ABCDataForm("DocumentHistory");
        abcDataForm.addDataParameters(new ABCDataParameter("DocumentType", selectedFormType));

        return abcDataForm;
    }

    @Override
    public String getResourcePath() {

        return "/claims/uploadDocument/documentHistory";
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

        DocumentHistoryModel documentHistoryModel = new DocumentHistoryModel(abcDataForm);

        callback.onSuccess(documentHistoryModel);
    }
}
