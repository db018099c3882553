/*
 * Sends a list of discretionary claims to /claims/updateDiscClaims and returns the server's reply
 * to the callback as an UpdateDiscClaimModel. The list is turned into JSON only when the payload
 * is built. It travels as the data object of a form with no parameters.
 */
package ca.belletro.ab.claims.api.recentclaims;

import ca.belletro.ab.claims.model.recentclaims.DiscretionaryClaimsModel;
import ca.belletro.ab.claims.model.recentclaims.UpdateDiscClaimModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.List;

import app.callback.ResultCallback;

/**
 * The class is responsible for sending the updated discretionary claims to the server.
 */

public class UpdateDiscClaimsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * The list is kept by reference, so any change made to it before the payload is built shows up
     * in the JSON sent.
     */
    private List<DiscretionaryClaimsModel> discretionaryClaimInfo;
    private ResultCallback<UpdateDiscClaimModel> callback;
    private static final String UPDATE_DISC_CLAIMS = "updateDiscClaims";

    /**
     * Constructor for UpdateDiscClaimsRequest
     * Receives the discretionary claims to update and the callback
     */
    public UpdateDiscClaimsRequest(List<DiscretionaryClaimsModel> discretionaryClaimInfo,ResultCallback<UpdateDiscClaimModel> callback) {
        this.discretionaryClaimInfo = discretionaryClaimInfo;
        this.callback= callback;
        // The fields are assigned first because fetchData(this) starts the request from the
        // constructor.
        fetchData(this);
    }

    /**
     * This method Returns DataForm payload holding the discretionary claims as JSON.
     */
    @Override
    public ABCDataForm getDataFormPayload() {
        final ABCDataForm dataForm = new ABCDataForm(UPDATE_DISC_CLAIMS);
        Gson gson = new Gson();
        // Gson writes the whole list as a JSON array. An empty list gives "[]" and a null list
        // gives "null".
        String json = gson.toJson(discretionaryClaimInfo);
        // The claims go in the form's data object, not in data parameters.
        dataForm.setDataObject(json);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/updateDiscClaims";
    }

    @Override
    public String getStringPayload() {
        // Null because the body is the data form.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataFormResult) {
        callback.onSuccess(new UpdateDiscClaimModel(dataFormResult));
    }
}
