/*
 * Requests the individuals tied to a claim being modified and returns them as a
 * ModifyClaimIndividualModel. The constructor takes only the callback and starts the fetch at
 * once, so the request's only input comes from shared state rather than from arguments.
 */
package ca.belletro.ab.claims.api.modifyclaim;

import app.callback.ResultCallback;

import app.claims3.ClaimManager;

import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimIndividualModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class GetModifiedClaimIndividualsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private boolean isClaimSubmission;
    private String selectedClaimCategory;
    private String selectedClaimType;
    private ResultCallback<ModifyClaimIndividualModel> callback;

    public GetModifiedClaimIndividualsRequest(ResultCallback<ModifyClaimIndividualModel> callback){
        this.callback = callback;
        this.fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/claims/modifyClaimIndividuals";
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("ModifyClaimIndividuals");
        // CLAIM_STATEMENT_ID is filled from the selectedClaimType field of the ClaimManager
        // singleton, read when the payload is built, so that field must be set before this request
        // is created.
        dataForm.addDataParameters(new ABCDataParameter("CLAIM_STATEMENT_ID", ClaimManager.getInstance().selectedClaimType));
        return dataForm;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm result) {
        this.callback.onSuccess(new ModifyClaimIndividualModel(result));
    }

    @Override
    public String getStringPayload() {
        return null;
    }
}
