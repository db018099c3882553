/*
 * Starts a salary continuance claim. The constructor records whether the claim is new and whether
 * it is a paper claim, then passes itself to fetchData. The payload sends both flags to a fixed
 * startClaim path, and the reply becomes an SCStartClaimModel, the same model the draft save
 * returns.
 */
package ca.belletro.ab.claims.api.salaryContinuance;

import ca.belletro.ab.claims.model.submitclaim.salaryContinuance.SCStartClaimModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class StartSCClaimRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<SCStartClaimModel> callback;
    private boolean isNewClaim,isPaperClaim;

    public StartSCClaimRequest(boolean newClaim , boolean paperClaim ,ResultCallback<SCStartClaimModel> resultCallback) {
        super();
        callback =  resultCallback;
        this.isNewClaim = newClaim;
        this.isPaperClaim = paperClaim;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("startClaim");
        // Concatenating with an empty string turns each boolean into the text "true" or "false".
        // For example, newClaim=true and paperClaim=false send "true" and "false".
        dataForm.addDataParameters(new ABCDataParameter("newClaim", ""+isNewClaim));
        dataForm.addDataParameters(new ABCDataParameter("paperClaim", ""+isPaperClaim));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/salaryContinuance/startClaim";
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
        callback.onSuccess(new SCStartClaimModel(abcDataForm));
    }
}
