package ca.belletro.ab.claims.api.reviewclaimaudit;

import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;

import app.callback.ResultCallback;

/**
 * This class is responsible for fetching Audit Claims Details
 */
public class GetAuditClaimsDetailsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    /**
     * The payload has no user input, so the callback is the only state.
     */
    private final ResultCallback<AuditClaimDetailsModel> callback;

    /**
     * Constructor for GetAuditClaimsDetailsRequest
     * @param callback This parameter is a callback which is used to return the successful or error response to the view-model
     */
    public GetAuditClaimsDetailsRequest(ResultCallback<AuditClaimDetailsModel> callback) {
        this.callback = callback;
        // This is the only field, so it is set before the request is sent.
        fetchData(this);
    }

    /**
     * No DataForm payload is used; the request is sent as a string payload
     * @return null
     */
    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    /**
     * Returns the resource path to call the REST API to fetch the Audit Claims Details
     * @return resource path to call the REST API to fetch the Audit Claims Details
     */
    @Override
    public String getResourcePath() {
        return "/claims/auditClaimDetails";
    }

    /**
     * Returns the string payload for fetching Audit Claims Details
     * @return string payload for fetching Audit Claims Details
     */
    @Override
    public String getStringPayload() {
        HashMap<String, String> payload = new HashMap<>();
        // The data form ID goes inside the JSON string, giving {"dataFormID":"AuditClaimDetails"},
        // since no ABCDataForm payload is used.
        payload.put("dataFormID", "AuditClaimDetails");
        return new Gson().toJson(payload);
    }

    /**
     * This method simply sends the error back to the observable for the subscriber to handle
     * @param error represents the error message
     */
    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    /**
     * This method returns the received data from the server to the observer
     * @param dataForm represents the dataform received from the server
     */
    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new AuditClaimDetailsModel(dataForm));
    }
}
