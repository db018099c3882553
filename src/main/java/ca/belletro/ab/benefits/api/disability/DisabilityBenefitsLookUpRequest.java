/*
 * Fetches the disability benefit lookup data in the same way as the other lookups in this package.
 * The constructor starts the fetch immediately with an empty form and an empty string payload. The
 * result comes back through the callback as an LCDLookUpModel, and a failure passes the ABCError
 * through unchanged.
 */
package ca.belletro.ab.benefits.api.disability;

import ca.belletro.ab.benefits.model.disability.LCDLookUpModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class DisabilityBenefitsLookUpRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<LCDLookUpModel> callback;

    public DisabilityBenefitsLookUpRequest(final ResultCallback<LCDLookUpModel> callback) {
        // Assigned before fetchData so either completion method can reach it. Unlike
        // LifeLookUpRequest, there is no null guard, so a null callback fails when the fetch
        // finishes.
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/life/disabilityLookup";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new LCDLookUpModel(dataForm));
    }
}
