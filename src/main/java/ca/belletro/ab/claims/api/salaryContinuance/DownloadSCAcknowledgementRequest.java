/*
 * Asks the server for one document by its code and returns it as a PDF. The constructor stores the
 * caller's resource path, document code and callback, then passes itself to fetchData. The payload
 * and path getters describe the request, and the two fetch callbacks forward either the error or a
 * PdfFileModel built from the returned form to the caller.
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

public class DownloadSCAcknowledgementRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<PdfFileModel> callback;
    private String resourcePath;
    private String documentCode;

    public DownloadSCAcknowledgementRequest(String resourcePath, String documentCode, ResultCallback<PdfFileModel> resultCallback) {
        super();
        callback = resultCallback;
        this.documentCode = documentCode;
        this.resourcePath = resourcePath;
        // The fields are assigned first so they are already in place if fetchData reads the
        // payload or path during this call.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("downloadDocument");
        dataForm.setDataParameters(Arrays.asList(new ABCDataParameter("requiredDocumentCode",documentCode)));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return resourcePath;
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
