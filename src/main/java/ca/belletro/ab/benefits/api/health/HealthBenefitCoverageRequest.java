/*
 * Fetches health-benefit coverage from /benefits/health/coverage and delivers it to the caller as
 * a HealthCoverageModel. The constructor rejects a null callback and only then starts the fetch
 * through the inherited fetchDataGet, with this object as listener. Because of that check, the
 * result handlers can call the callback without testing it.
 */
package ca.belletro.ab.benefits.api.health;

import ca.belletro.ab.benefits.model.health.HealthCoverageModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class HealthBenefitCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<HealthCoverageModel> requestCallback;

    public HealthBenefitCoverageRequest(ResultCallback<HealthCoverageModel> requestCallback) {
        // Throwing here stops the request before any fetch is started.
        if (requestCallback == null)
            throw new IllegalArgumentException("Callback is null!");
        this.requestCallback = requestCallback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // No request fields are needed, so an empty form is returned as payload.
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/health/coverage";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        requestCallback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        requestCallback.onSuccess(new HealthCoverageModel(dataForm));
    }

}
