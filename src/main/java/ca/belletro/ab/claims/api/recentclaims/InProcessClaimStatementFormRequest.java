/*
 * Requests a statement PDF from one of two endpoints, picked by whether a claim received date was
 * given. The data form and the resource path both switch on the same null check, so they always
 * agree. The server's reply is wrapped in a PdfFileModel for the callback, and failures pass
 * through unchanged.
 */
package ca.belletro.ab.claims.api.recentclaims;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class InProcessClaimStatementFormRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private String statementNumber;
    private String claimReceivedDate;
    private ResultCallback<PdfFileModel> requestCallback;

    /**
     * Requests the in-process claim statement; when a claim received date is given,
     * the claim details report is requested instead.
     */
    public InProcessClaimStatementFormRequest(String statementNumber, String claimReceivedDate, ResultCallback<PdfFileModel> callback) {
        this.statementNumber = statementNumber;
        this.claimReceivedDate = claimReceivedDate;
        this.requestCallback = callback;
        // All three fields are set before fetchData(this), since the getters read them once the
        // request starts.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("InProcessClaimStatement");
        dataForm.addDataParameters(new ABCDataParameter("StatementNumber", statementNumber));
        // Example: with a null date, the form "InProcessClaimStatement" carries only
        // StatementNumber. With a date, the form ID is replaced by "claimDetailsReport" and a
        // second parameter, claimReceivedDate, is added.
        if(claimReceivedDate != null) {
            dataForm.setDataFormID("claimDetailsReport");
            dataForm.addDataParameters(new ABCDataParameter("claimReceivedDate", claimReceivedDate));
        }
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        // This must stay in step with the null check in getDataFormPayload. An empty string counts
        // as a given date and selects the report endpoint.
        if( claimReceivedDate != null) {
            return "/claims/submission/claimdetailsreport";
        }
        return "/claims/inProcessClaimStatement";
    }

    @Override
    public String getStringPayload() {
        // Null because the body is sent as the data form.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        requestCallback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataFormResult) {
        requestCallback.onSuccess(new PdfFileModel(dataFormResult));
    }
}
