package ca.belletro.ab.claims.api.recentclaims;

import ca.belletro.ab.claims.model.recentclaims.InProcessClaimsModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;

import app.callback.ResultCallback;

/**
 * This uses the same endpoint and the same subFormID payload shape as the documentation-claims
 * request. Only the model built from the response differs.
 */
public class InProcessRecentClaimRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<InProcessClaimsModel> callback;
    private String statusRequest;
    private static final String SUB_FORM_ID = "subFormID";

    /**
     * Constructor for InProcessRecentClaimRequest
     * Receives parameters for the request
     * @param callback This parameter is a callback which is used to return the successful or error response to the view-model
     */
    public InProcessRecentClaimRequest(ResultCallback<InProcessClaimsModel> callback, String statusRequest) {
        this.callback = callback;
        // The status is stored before fetchData because getStringPayload reads it while the
        // request is built.
        this.statusRequest=statusRequest;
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
     * Returns the resource path to call the REST API to fetch the recent claim
     * @return resource path to call the REST API to fetch the recent claim
     */
    @Override
    public String getResourcePath() {
        return "/claims/recentClaims";
    }

    /**
     * This builds a JSON object with one key, for example {"subFormID":"S"} when the status is
     * "S".
     */
    @Override
    public String getStringPayload() {
        HashMap<String, String> payload = new HashMap<>();
        payload.put(SUB_FORM_ID, statusRequest);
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
        // The result model is built from the raw data form the server returns.
        callback.onSuccess(new InProcessClaimsModel(dataForm));
    }
}
