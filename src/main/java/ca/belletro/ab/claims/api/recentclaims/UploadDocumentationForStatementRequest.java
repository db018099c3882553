/*
 * Uploads files for one statement to /claims/uploadDocument/uploadRequiredDocuments. The
 * constructor stores the statement id, the description, the files and the callback, then starts
 * the request. The payload is a data form with three parameters, and the file list is sent as its
 * JSON data object. The server's reply reaches the callback as an
 * UploadRecentClaimDocumentationResultModel, or as the unchanged error.
 */
package ca.belletro.ab.claims.api.recentclaims;

import ca.belletro.ab.claims.model.recentclaims.UploadRecentClaimDocumentationResultModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.MobileFileObject;

import com.google.gson.Gson;

import java.util.List;

import app.callback.ResultCallback;

/**
 * This class receives the request parameters for Required Documentation details and sends a request to server to upload the Required Documentation details.
 */

public class UploadDocumentationForStatementRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String statementId;
    private String optionalDescription;
    /**
     * The list is held by reference and only serialized when the payload is built.
     */
    private List<MobileFileObject> files;
    private ResultCallback<UploadRecentClaimDocumentationResultModel> callback;

    /**
     * Constructor for UploadDocumentationForStatementRequest
     * Receives parameters for the request statement id Optional Description and files object
     */
    public UploadDocumentationForStatementRequest(String statementId, String optionalDescription, List<MobileFileObject> files, ResultCallback<UploadRecentClaimDocumentationResultModel> callback) {
        this.statementId=statementId;
        this.optionalDescription = optionalDescription;
        this.files = files;
        this.callback = callback;
        // Every field is set before fetchData(this), since the getters read them once the request
        // starts.
        fetchData(this);
    }

    /**
     * This method Returns DataForm payload to call service for uploading required Documentation details.
     */
    @Override
    public ABCDataForm getDataFormPayload() {
        final ABCDataForm dataForm = new ABCDataForm("UploadRequiredDocuments");
        final ABCDataParameter param1 = new ABCDataParameter("StatementID", statementId);
        // The description is added whatever its value, including null, because there is no check.
        final ABCDataParameter param2 = new ABCDataParameter("OptionalDescription", optionalDescription);
        // The app type is always the fixed value ANDROID, whatever the caller passes.
        final ABCDataParameter param3 = new ABCDataParameter("AppTypeCode", "ANDROID");
        // The parameters are added in a fixed order: StatementID, then OptionalDescription, then
        // AppTypeCode.
        dataForm.addDataParameters(param1);
        dataForm.addDataParameters(param2);
        dataForm.addDataParameters(param3);
        Gson gson = new Gson();
        // Gson turns the file list into a JSON array, with one object per MobileFileObject. An
        // empty list gives "[]".
        String json = gson.toJson(files);
        dataForm.setDataObject(json);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/uploadDocument/uploadRequiredDocuments";
    }

    @Override
    public String getStringPayload() {
        // Null because the body is the data form built above.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataFormResult) {
        callback.onSuccess(new UploadRecentClaimDocumentationResultModel(dataFormResult));
    }
}
