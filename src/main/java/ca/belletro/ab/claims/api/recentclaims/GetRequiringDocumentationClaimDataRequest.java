package ca.belletro.ab.claims.api.recentclaims;

import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;

import app.callback.ResultCallback;

/**
 * This class receives the request parameters for Required Documentation details and sends a request to server to fetch the dataform.
 */
public class GetRequiringDocumentationClaimDataRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<RequiringDocumentationClaimModel> callback;
    private String statusRequest;
    private static final String SUB_FORM_ID = "subFormID";

    /**
     * Constructor for GetRequiringDocumentationClaimDataRequest
     * Receives the callback and the status to request
     */
    public GetRequiringDocumentationClaimDataRequest(ResultCallback<RequiringDocumentationClaimModel> callback, String statusRequest) {
        // All fields are assigned before fetchData runs, so the payload and callback methods it
        // may invoke already see the status and callback.
        this.callback = callback;
        this.statusRequest = statusRequest;
        // The request is sent as soon as the object is built; creating an instance is enough to
        // trigger the call and any later callback.
        fetchData(this);
    }

    /**
     * No DataForm payload is used; the request is sent as a string payload
     *
     * @return null
     */
    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    /**
     * Returns the resource path to call the REST API to fetch the recent claims
     *
     * @return resource path to call the REST API to fetch the recent claims
     */
    @Override
    public String getResourcePath() {
        return "/claims/recentClaims";
    }

    /**
     * Returns the string payload holding the requested sub form id
     *
     * @return string payload holding the requested sub form id
     */
    @Override
    public String getStringPayload() {
        // The payload is a one-entry JSON object keyed by subFormID, for example {"subFormID":"X"}
        // when statusRequest is "X". A null status is put into the map as it stands.
        HashMap<String, String> payload = new HashMap<>();
        payload.put(SUB_FORM_ID, statusRequest);
        return new Gson().toJson(payload);
    }

    /**
     * This method simply sends the error back to the observable for the subscriber to handle
     *
     * @param error represents the error message
     */
    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // Failures pass to the caller unchanged, with no retry and no wrapping.
        callback.onError(error);
    }

    /**
     * This method returns the received data from the server to the observer
     *
     * @param dataForm represents the dataform received from the server
     */
    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // A fresh model is built from every successful response; parsing of the form is left to
        // the model.
        callback.onSuccess(new RequiringDocumentationClaimModel(dataForm));
    }
}
