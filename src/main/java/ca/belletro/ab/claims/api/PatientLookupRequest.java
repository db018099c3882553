/*
 * Runs a patient lookup for one claim type at the patientLookup path. The constructor builds the
 * parameter list first, then starts the fetch. getDataFormPayload wraps that prebuilt list in a
 * "PatientLookup" form with no data object or sub-forms, and the response reaches the callback as
 * a ClaimsPatientModel.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.submitclaim.ClaimsPatientModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

public class PatientLookupRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String DATA_FORM_ID = "PatientLookup";

    private final ResultCallback<ClaimsPatientModel> callback;
    private List<ABCDataParameter> parameters;

    public PatientLookupRequest(ResultCallback<ClaimsPatientModel> callback, String claimTypeID) {
        this.callback = callback;
        // This must run before fetchData, because the payload uses the parameters list, which
        // would otherwise still be null.
        getRequestParameters(claimTypeID);
        fetchData(this);
    }

    /**
     * This method returns nothing. It replaces the parameters field with a fresh list holding only
     * the ClaimTypeID parameter.
     */
    private void getRequestParameters(String claimTypeID) {
        parameters = new ArrayList<>();
        ABCDataParameter abcDataParameters = new ABCDataParameter("ClaimTypeID", claimTypeID);
        parameters.add(abcDataParameters);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        dataForm.setDataFormID(DATA_FORM_ID);
        dataForm.setDataObject(null);
        dataForm.setDataSubForms(null);
        // The same list object is handed to the form each time this method is called.
        dataForm.setDataParameters(parameters);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/patientLookup";
    }

    @Override
    public String getStringPayload() {
        // An empty string is returned here, not null as in most requests of this package.
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        this.callback.onSuccess(new ClaimsPatientModel(response));
    }
}
