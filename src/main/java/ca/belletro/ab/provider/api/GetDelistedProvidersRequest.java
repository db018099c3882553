/*
 * Starts a GET for /providers/delistedProviders as soon as it is constructed, with no form or
 * string payload, and reports through the callback. Success wraps the returned form in a
 * DelistedProviderModel, and failure passes the ABCError on unchanged.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class GetDelistedProvidersRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String GET_PROVIDERS_DELISTED_PROVIDERS = "/providers/delistedProviders";
    private final ResultCallback<DelistedProviderModel> callback;

    public GetDelistedProvidersRequest(ResultCallback<DelistedProviderModel> callback) {
        // callback is assigned before the fetch starts, since completion is delivered through it.
        this.callback = callback;
        super.fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return GET_PROVIDERS_DELISTED_PROVIDERS;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new DelistedProviderModel(abcDataForm));
    }


}
