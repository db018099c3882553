/*
 * Sends an ExternalCarrierLookup form carrying claimTypeID and patientIndvID, and returns the
 * reply to a callback wrapped in ExternalCarrierLookupResponse. Construction starts the request
 * with the object itself as listener, so the result returns through onDataFormFetchSuccess or
 * onDataFormFetchFailed. The failure path forwards the error unchanged. The parameter keys are the
 * same as the COB lookup's; only the form name and resource path differ.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.formdata.ExternalCarrierLookupResponse;

import app.callback.ResultCallback;

public class ExternalCarrierLookupRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private String claimTypeID;
    private String patientIndvID;
    private ResultCallback<ExternalCarrierLookupResponse> callback;

    public ExternalCarrierLookupRequest(String claimTypeID, String patientIndvID, ResultCallback<ExternalCarrierLookupResponse> callback) {
        this.claimTypeID = claimTypeID;
        this.patientIndvID = patientIndvID;
        this.callback = callback;

        // This is called after all three fields are assigned, so the payload and callback are
        // ready when fetchData uses them.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("ExternalCarrierLookup");
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeID));
        dataForm.addDataParameters(new ABCDataParameter("PatientIndvID", patientIndvID));
        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/extCarrierLookup";
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        ExternalCarrierLookupResponse externalCarrierLookupResponse = new ExternalCarrierLookupResponse(response);
        callback.onSuccess(externalCarrierLookupResponse);
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
}
