/*
 * Uploads one document for a salary continuance claim. The constructor keeps the claim type,
 * document type, label, file and callback, then starts the request with fetchData. The payload
 * carries the three labels as parameters and the file as the data object, and the server's reply
 * becomes an SCDocumentUploadModel passed to the callback.
 */
package ca.belletro.ab.claims.api.salaryContinuance;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCDocumentUploadModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.MobileFileObject;

import app.callback.ResultCallback;

public class SCUploadDocumentRequest extends BaseRequest implements OnDataFormFetchCompleted  {
    private String claimType;
    private String documentType;
    private String documentLabel;
    private MobileFileObject file;
    private ResultCallback<SCDocumentUploadModel> callback;

    public SCUploadDocumentRequest(String claimType, String documentType, String documentLabel,
                                   MobileFileObject file, ResultCallback<SCDocumentUploadModel> callback){
        super();
        this.claimType=claimType;
        this.documentType=documentType;
        this.documentLabel=documentLabel;
        this.file=file;
        this.callback=callback;
        // Called last so that every field getDataFormPayload reads is already set.
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("uploadDocument");
        dataForm.addDataParameters(new ABCDataParameter("claimType", claimType));
        dataForm.addDataParameters(new ABCDataParameter("documentType", documentType));
        dataForm.addDataParameters(new ABCDataParameter("documentLabel", documentLabel));
        // If the name contains the suffix text, every ".suffix" is cut from it, so "scan.pdf" with
        // suffix "pdf" becomes "scan". A name like "pdfnotes" passes the check but has no ".pdf",
        // so it stays unchanged. This renames the caller's MobileFileObject itself.
        if(file.getFileName().contains(file.getFileSuffix())){
            file.setFileName(file.getFileName().replace("."+file.getFileSuffix(), ""));
        }
        dataForm.setDataObject(file);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return  "/claims/claimSubmission/salaryContinuance/uploadDocument";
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
        callback.onSuccess(new SCDocumentUploadModel(abcDataForm));
    }
}
