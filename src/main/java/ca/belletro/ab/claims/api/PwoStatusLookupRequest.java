/*
 * Checks a PWO status for one claim type, patient and product at the pwoStatus path. The inputs
 * are stored and super.fetchData starts the request during construction. The "PWOStatus" form
 * sends them as ClaimTypeID, PatientIndvID and ProductExternalID, and the response becomes a
 * PwoStatusModel for the callback.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.formdata.PwoStatusModel;

import app.callback.ResultCallback;

public class PwoStatusLookupRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String claimTypeID;
    private String patientIndv;
    private String productExternalID;
    private ResultCallback<PwoStatusModel> callback;

    public PwoStatusLookupRequest(String claimTypeID, String patientIndv, String productExternalID, ResultCallback<PwoStatusModel> callback) {
        this.claimTypeID = claimTypeID;
        this.patientIndv = patientIndv;
        this.productExternalID = productExternalID;
        this.callback = callback;
        // super. selects the inherited fetchData explicitly. This class does not override it, so
        // the effect matches a plain fetchData call.
        super.fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("PWOStatus");
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeID));
        // The patientIndv field is sent under the name PatientIndvID.
        dataForm.addDataParameters(new ABCDataParameter("PatientIndvID", patientIndv));
        dataForm.addDataParameters(new ABCDataParameter("ProductExternalID", productExternalID));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/pwoStatus";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // Errors are passed through unchanged, and the callback is not null-checked.
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        PwoStatusModel pwoStatusModel = new PwoStatusModel(response);
        this.callback.onSuccess(pwoStatusModel);
    }
}
