/*
 * Fetches the health deductible from /benefits/health/deductible and delivers it as a
 * HealthDeductibleModel. The constructor stores the callback and starts the fetch through
 * fetchDataGet, with this object as listener. Both handlers call the callback without a null
 * check, so the caller must supply one.
 */
package ca.belletro.ab.benefits.api.health;

import ca.belletro.ab.benefits.model.health.HealthDeductibleModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class HealthDeductibleRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String ENDPOINT = "/benefits/health/deductible";

    private final ResultCallback<HealthDeductibleModel> callback;

    public HealthDeductibleRequest(ResultCallback<HealthDeductibleModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // No form payload is built; null is returned here rather than an empty form.
        return null;
    }

    @Override
    public String getResourcePath() {
        return ENDPOINT;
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
        callback.onSuccess(new HealthDeductibleModel(dataForm));
    }

}
