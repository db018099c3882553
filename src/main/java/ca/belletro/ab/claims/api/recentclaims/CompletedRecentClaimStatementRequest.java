/*
 * Requests the statement PDF for a completed claim and returns it as a PdfFileModel. The statement
 * number comes from the ClaimStatementRequestModel passed in, and an isFromAlerts string is sent
 * along with it. Both are read when getDataFormPayload builds the CompletedClaimStatement form,
 * and the constructor starts the fetch immediately with itself as listener.
 */
package ca.belletro.ab.claims.api.recentclaims;

import app.callback.ResultCallback;

import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class CompletedRecentClaimStatementRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<PdfFileModel> callback;
    private ClaimStatementRequestModel requestData;
    /**
     * Kept as a string and sent unchanged, so the caller decides how it is written.
     */
    private String isFromAlerts;

    /**
     * The form name, both parameter keys and the endpoint are declared here and used only within
     * this class.
     */
    private static final String DATA_FORM_ID = "CompletedClaimStatement";
    private static final String STATEMENT_NUMBER_PARAMETER_ID = "StatementNumber";
    private static final String IS_FROM_ALERTS ="isFromAlerts";
    private static final String ENDPOINT = "/claims/completedClaimStatement";

    public CompletedRecentClaimStatementRequest(ResultCallback<PdfFileModel> callback, ClaimStatementRequestModel requestData, String isFromAlerts) {

        this.callback = callback;
        this.requestData = requestData;
        this.isFromAlerts = isFromAlerts;
        this.fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return ENDPOINT;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm(DATA_FORM_ID);
        // requestData must not be null here, because its statement number is read when the payload
        // is built.
        dataForm.addDataParameters(new ABCDataParameter(STATEMENT_NUMBER_PARAMETER_ID, this.requestData.getStatementNumber()));
        dataForm.addDataParameters(new ABCDataParameter(IS_FROM_ALERTS,this.isFromAlerts));
        return dataForm;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }


    @Override
    public void onDataFormFetchSuccess(ABCDataForm result) {
        this.callback.onSuccess(new PdfFileModel(result));
    }

    @Override
    public String getStringPayload() {
        return null;
    }
}
