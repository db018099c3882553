/*
 * Cancels a claim statement and returns the server's answer as a CancelClaimModel. The caller
 * supplies the statement number, a cancellation reason and free cancellation text. All three are
 * stored before the fetch starts, and getDataFormPayload sends them as three parameters of a
 * cancelClaim data form.
 */
package ca.belletro.ab.claims.api.recentclaims;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.recentclaims.CancelClaimModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class CancelRecentClaimsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private String statementNumber;
    private final ResultCallback<CancelClaimModel> callback;
    private String cancellationReason;
    private static final String CANCEL_CLAIM = "cancelClaim";
    /**
     * Holds the cancelText constructor argument; the capitalized field name matches the CancelText
     * parameter key it is sent under.
     */
    private String CancelText;

    public CancelRecentClaimsRequest(ResultCallback<CancelClaimModel> callback, String statementNumber,String cancellationReason,String cancelText) {

        this.callback = callback;
        this.statementNumber = statementNumber;
        this.cancellationReason = cancellationReason;
        this.CancelText = cancelText;

        // The fetch starts only after every field is set, so a payload built during this call
        // already sees all three values.
        this.fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/claims/cancelClaim";
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm(CANCEL_CLAIM);
        dataForm.addDataParameters(new ABCDataParameter("StatementNumber", this.statementNumber));
        dataForm.addDataParameters(new ABCDataParameter("CancellationReason", this.cancellationReason));
        dataForm.addDataParameters(new ABCDataParameter("CancelText", this.CancelText));
        return dataForm;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);

    }


    @Override
    public void onDataFormFetchSuccess(ABCDataForm result) {
        this.callback.onSuccess(new CancelClaimModel(result));

    }

    @Override
    public String getStringPayload() {
        return null;
    }
}
