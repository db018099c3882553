/*
 * Sends a COBLookup form with the claimTypeID and patientIndv values and returns the reply to a
 * callback, wrapped in CobLookupResponse. The constructor stores both values and the callback,
 * then starts the request with the object itself as listener. On success the form is wrapped; on
 * failure the error is passed through unchanged.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

import app.formdata.CobLookupResponse;

public class CobLookupRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private String claimTypeID;
    private String patientIndv;
    private ResultCallback<CobLookupResponse> callback;

    public CobLookupRequest(String claimTypeID, String patientIndv, ResultCallback<CobLookupResponse> callback) {
        this.claimTypeID = claimTypeID;
        this.patientIndv = patientIndv;
        this.callback = callback;

        // This call comes last, so both IDs and the callback are set before the request reads the
        // payload or completes.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("COBLookup");
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeID));
        // The patientIndv field is sent under the key PatientIndvID.
        dataForm.addDataParameters(new ABCDataParameter("PatientIndvID", patientIndv));

        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/cobLookup";
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        CobLookupResponse cobLookupResponse = new CobLookupResponse(response);
        callback.onSuccess(cobLookupResponse);
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
}
