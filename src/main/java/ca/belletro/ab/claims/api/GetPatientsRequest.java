/*
 * Looks up patients for a claim at the patientLookup path and starts the fetch from the
 * constructor. The "PatientLookup" form carries the claim type and category. Results come back
 * through the two fetch-completed methods, which pass a ClaimsPatientModel or the error to the
 * caller's callback.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import ca.belletro.ab.claims.model.submitclaim.ClaimsPatientModel;

import app.callback.ResultCallback;

public class GetPatientsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private boolean isClaimSubmission;
    private String selectedClaimType;
    private String selectedClaimCategory;
    private ResultCallback<ClaimsPatientModel> callback;

    public GetPatientsRequest(boolean isClaimSubmission, String selectedClaimType, String selectedClaimCategory, ResultCallback<ClaimsPatientModel> callback) {
        this.isClaimSubmission = isClaimSubmission;
        this.selectedClaimType = selectedClaimType;
        this.selectedClaimCategory = selectedClaimCategory;
        this.callback = callback;
        // All fields are set first, so the payload reflects the constructor arguments when the
        // fetch runs.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("PatientLookup");
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", selectedClaimType));
        // The category is sent under the name "ClaimAction".
        dataForm.addDataParameters(new ABCDataParameter("ClaimAction", selectedClaimCategory));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/patientLookup";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // Failures go straight to the callback. The callback is not null-checked, so it must be
        // supplied.
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        this.callback.onSuccess(new ClaimsPatientModel(response));
    }
}
