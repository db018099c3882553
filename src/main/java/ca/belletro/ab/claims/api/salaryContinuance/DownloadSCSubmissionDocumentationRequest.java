/*
 * Requests a submission report PDF for a claim step, using the same construct-then-fetch pattern
 * as the other requests here. The constructor stores its inputs and calls fetchData with itself as
 * listener. The getters supply a two-parameter form and an adjusted path, and the callbacks either
 * wrap the result in a PdfFileModel or forward the error.
 */
package ca.belletro.ab.claims.api.salaryContinuance;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.Arrays;

import app.callback.ResultCallback;

public  class DownloadSCSubmissionDocumentationRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<PdfFileModel> callback;
    private String resourcePath;
    private String documentCode;
    private String type ;
    public DownloadSCSubmissionDocumentationRequest(String resourcePath, String documentCode, String claimType, ResultCallback<PdfFileModel> resultCallback) {
        super();
        this.callback = resultCallback;
        this.documentCode = documentCode;
        this.resourcePath = resourcePath;
        this.type = claimType;
        // Called only after all four fields are set, since the payload and path getters read them.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("submissionReport");
        // The documentCode argument is sent under the name processProgressId, and the claim type
        // under claimType.
        dataForm.setDataParameters(Arrays.asList(new ABCDataParameter("processProgressId",documentCode),
                new ABCDataParameter("claimType",type)));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        // Removes every "/api" occurrence from the given path, so "/api/claims/report" becomes
        // "/claims/report".
        return resourcePath.replace("/api","");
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
        callback.onSuccess(new PdfFileModel(abcDataForm));
    }
}
