/*
 * Fetches the details needed to cancel a claim, identified by a document id, and returns them as a
 * CancelClaimDetailsModel. The constructor stores the callback and the id before calling fetchData
 * with itself as listener, so the payload can include the id and both outcomes reach the caller's
 * callback.
 */
package ca.belletro.ab.claims.api.recentclaims;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.recentclaims.CancelClaimDetailsModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class CancelClaimsDetailsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private String documentId;
    private final ResultCallback<CancelClaimDetailsModel> callback;
    /**
     * Name of the data form sent with the request; the resource path ends in the same word.
     */
    private static final String CANCEL_CLAIM_DETAILS = "cancelClaimDetails";

    public CancelClaimsDetailsRequest(ResultCallback<CancelClaimDetailsModel> callback, String documentId) {

        this.callback = callback;
        this.documentId = documentId;
        this.fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/claims/cancelClaimDetails";
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm(CANCEL_CLAIM_DETAILS);
        // This is the only parameter; the id is sent under the key documentID exactly as it was
        // passed to the constructor.
        dataForm.addDataParameters(new ABCDataParameter("documentID", this.documentId));
        return dataForm;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }


    @Override
    public void onDataFormFetchSuccess(ABCDataForm result) {
        this.callback.onSuccess(new CancelClaimDetailsModel(result));
    }

    @Override
    public String getStringPayload() {
        return null;
    }
}
