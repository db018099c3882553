/*
 * Starts a GET for the /tortaVioLookup?v2 resource on construction and reports through the
 * callback. A successful response form is wrapped in a TortaVioLookupModel, and a failure forwards
 * the ABCError unchanged.
 */
package ca.belletro.ab.provider.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.provider.model.TortaVioLookupModel;

import app.callback.ResultCallback;

public class TortaVioLookupRequest extends BaseRequest
        implements OnDataFormFetchCompleted {

    /**
     * The path carries its own query string and is returned exactly as written.
     */
    private static final String DENTAL_PROVIDER_LOOKUP = "/tortaVioLookup?v2";
    private ResultCallback<TortaVioLookupModel> callback;

    public TortaVioLookupRequest(ResultCallback<TortaVioLookupModel> callback) {
        this.callback = callback;
        super.fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Returns an empty form rather than null, unlike the string payload.
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return DENTAL_PROVIDER_LOOKUP;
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
        final TortaVioLookupModel tortaVioLookupModel = new TortaVioLookupModel(abcDataForm);
        callback.onSuccess(tortaVioLookupModel);
    }
}
