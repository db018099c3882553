/*
 * Retrieves disability claims from the disability claims resource and passes them to the callback
 * as a DisabilityClaimsResponseModel, or forwards the ABCError. The form is sent with only its
 * name.
 */
package ca.belletro.ab.claims.api.disability;

import ca.belletro.ab.claims.model.disability.DisabilityClaimsResponseModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class DisabilityClaimsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<DisabilityClaimsResponseModel> callback;
    /**
     * The form name and resource path are held as constants and returned unchanged by
     * getDataFormPayload and getResourcePath.
     */
    private final static String DISABILITY_CLAIMS_FORM = "DisabilityClaimsForm";
    private  final static String GET_DISABILITY_CLAIMS = "/claims/disabilityClaims";

    public DisabilityClaimsRequest(ResultCallback<DisabilityClaimsResponseModel> callback) {
        this.callback = callback;
        // Creating the object starts the fetch; the callback is assigned first so that either
        // completion hook can use it.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm(DISABILITY_CLAIMS_FORM);
    }

    @Override
    public String getResourcePath() {
        return GET_DISABILITY_CLAIMS;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm data) {
        callback.onSuccess(new DisabilityClaimsResponseModel(data));
    }
}
