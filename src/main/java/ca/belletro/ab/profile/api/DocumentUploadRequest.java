/*
 * Uploads claim documents with their metadata. The constructor stores nine string fields, the file
 * list and the callback, then starts the request. getDataFormPayload packs the strings into an
 * UploadDocuments form and serializes the files to one JSON string. The server reply is wrapped in
 * a DocumentUploadModel for onSuccess, and a failure goes to onError unchanged.
 */
package ca.belletro.ab.profile.api;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.MobileFileObject;
import ca.belletro.ab.profile.models.DocumentUploadModel;

import com.google.gson.Gson;

import java.util.ArrayList;

public class DocumentUploadRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String productId;
    private String patientId;
    private String prescriberId;
    private String documentTypeId;
    private String otherProductDescription;
    private String issueDate;
    private String claimNumber;
    private String referenceNumber;
    private String fileNumber;
    private ArrayList<MobileFileObject> files;
    private ResultCallback<DocumentUploadModel> callback;

    /**
     * The argument order is claimNumber, fileNumber, referenceNumber, which differs from the field
     * and payload order. Callers must pass the file number before the reference number; swapping
     * them sends each value under the other's key.
     */
    public DocumentUploadRequest(String productId, String patientId,
                                 String prescriberId, String documentTypeId,
                                 String otherProductDescription, String issueDate,
                                 String claimNumber, String fileNumber,
                                 String referenceNumber, ArrayList<MobileFileObject> files,
                                 ResultCallback<DocumentUploadModel> callback) {
        this.productId = productId;
        this.patientId = patientId;
        this.prescriberId = prescriberId;
        this.documentTypeId = documentTypeId;
        this.otherProductDescription = otherProductDescription;
        this.issueDate = issueDate;
        this.claimNumber = claimNumber;
        this.referenceNumber = referenceNumber;
        this.fileNumber = fileNumber;
        this.files = files;
        this.callback = callback;

        // Started last so every field is assigned before the payload can be built.
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm abcDataForm = new ABCDataForm("UploadDocuments");
        // AppTypeCode is a constant. The other parameters copy the fields as given, with no null
        // or blank check here.
        abcDataForm.addDataParameters(new ABCDataParameter("AppTypeCode", "ANDROID"));
        abcDataForm.addDataParameters(new ABCDataParameter("ProductID", productId));
        abcDataForm.addDataParameters(new ABCDataParameter("PatientID", patientId));
        abcDataForm.addDataParameters(new ABCDataParameter("PrescriberID", prescriberId));
        abcDataForm.addDataParameters(new ABCDataParameter("DocumentTypeID", documentTypeId));
        abcDataForm.addDataParameters(new ABCDataParameter("OtherProductDescription", otherProductDescription));
        abcDataForm.addDataParameters(new ABCDataParameter("IssueDate", issueDate));
        abcDataForm.addDataParameters(new ABCDataParameter("ClaimNumber", claimNumber));
        abcDataForm.addDataParameters(new ABCDataParameter("ReferenceNumber", referenceNumber));
        abcDataForm.addDataParameters(new ABCDataParameter("FileNumber", fileNumber));
        // Gson turns the list into a JSON array string, so the data object is text rather than the
        // list itself.
        abcDataForm.setDataObject(new Gson().toJson(files));

        return abcDataForm;
    }

    @Override
    public String getResourcePath() {

        return "/claims/uploadDocument/uploadDocuments";
    }

    @Override
    public String getStringPayload() {

        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {

        // The error is forwarded as received, with no mapping.
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {

        DocumentUploadModel documentUploadModel = new DocumentUploadModel(abcDataForm);

        callback.onSuccess(documentUploadModel);
    }
}
