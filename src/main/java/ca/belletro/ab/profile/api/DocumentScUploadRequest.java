/*
 * Uploads files for a salary-continuance claim. The form carries the document type ID and claim
 * number as parameters and the file list as its data object. The reply becomes a
 * DocumentUploadScModel passed to the callback, and errors go to the callback's onError. Sending
 * begins in the constructor through fetchData once all four fields are set.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.profile.models.DocumentUploadScModel;

import java.util.ArrayList;

public class DocumentScUploadRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String documentTypeId;
    private String claimNumber;
    private ArrayList<MobileFileObject> files;
    private ResultCallback<DocumentUploadScModel> callback;

    public DocumentScUploadRequest(String documentTypeId, String claimNumber, ArrayList<MobileFileObject> files, ResultCallback<DocumentUploadScModel> callback) {

        this.documentTypeId = documentTypeId;
        this.claimNumber = claimNumber;
        this.files = files;
        this.callback = callback;

        // Last step, so every field is set before the request can read them.
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm abcDataForm = new ABCDataForm("UploadSalaryContinuanceDocument");
        abcDataForm.addDataParameters(new ABCDataParameter("DocumentTypeID", documentTypeId));
        abcDataForm.addDataParameters(new ABCDataParameter("ClaimNumber", claimNumber));
        // The list object itself is attached, unlike DocumentUploadRequest, which attaches its
        // files as a Gson JSON string.
        abcDataForm.setDataObject(files);

        return abcDataForm;
    }

    @Override
    public String getResourcePath() {

        return "/claims/uploadDocument/salaryContinuanceDocumentUpload";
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

        DocumentUploadScModel documentUploadScModel = new DocumentUploadScModel(abcDataForm);

        callback.onSuccess(documentUploadScModel);
    }
}
