/*
 * Looks up the document types for a selected form type by sending a DocumentLookup form, with that
 * type as DocumentType, to the type-lookup endpoint. The reply, parsed into a DocumentTypeModel,
 * or the error is delivered through the callback. The constructor stores its arguments and starts
 * the request at once, so creating an instance is what sends it.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.DocumentTypeModel;

public class DocumentTypeRetrievalRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String selectedFormType;
    private ResultCallback<DocumentTypeModel> callback;

    public DocumentTypeRetrievalRequest(String selectedFormType, ResultCallback<DocumentTypeModel> callback) {

        this.selectedFormType = selectedFormType;
        this.callback = callback;

        // Kept last so the form type and callback are in place before the request can use them.
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm abcDataForm = new ABCDataForm("DocumentLookup");
        abcDataForm.addDataParameters(new ABCDataParameter("DocumentType", selectedFormType));

        return abcDataForm;
    }

    @Override
    public String getResourcePath() {

        return "/claims/uploadDocument/documentTypeLookup";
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

        DocumentTypeModel documentTypeModel = new DocumentTypeModel(abcDataForm);

        callback.onSuccess(documentTypeModel);
    }
}
