package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.druginterceptor.DrugInterceptorModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

/**
 * Gets drug interceptor data with a GET that carries no payload.
 */
public class DrugInterceptorRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<DrugInterceptorModel> callback;

    public DrugInterceptorRequest(final ResultCallback<DrugInterceptorModel> callback) {
        this.callback = callback;
        // Sent at once; the callback must be assigned before this line.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Both payloads are null because the GET carries no body.
        return null;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/provider/drugInterceptor";
    }

    /**
     * Callback returned on the success of the {@link DrugInterceptorRequest} API.
     *
     * @param response Response data received from the API.
     */
    @Override
    public void onDataFormFetchSuccess(final ABCDataForm response) {
        DrugInterceptorModel model = new DrugInterceptorModel(response);
        callback.onSuccess(model);
    }

    /**
     * Callback returned on the failure of the {@link DrugInterceptorRequest} API.
     *
     * @param error Error details.
     */
    @Override
    public void onDataFormFetchFailed(final ABCError error) {
        this.callback.onError(error);
    }
}
