/*
 * Fetches deductible data from the vision deductible endpoint and reports it to a ResultCallback
 * as a VisionLookupDeductibleModel. The constructor stores the callback and then starts the fetch
 * with this object as listener. The resource path and payloads match VisionDeductibleRequest; only
 * the model built on success differs.
 */
package ca.belletro.ab.benefits.api.vision;

import ca.belletro.ab.benefits.model.vision.VisionLookupDeductibleModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class VisionHealthDeductibleRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * This endpoint is the same one VisionDeductibleRequest uses.
     */
    private static final String ENDPOINT = "/benefits/vision/deductible";

    private final ResultCallback<VisionLookupDeductibleModel> callback;

    public VisionHealthDeductibleRequest(final ResultCallback<VisionLookupDeductibleModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Supplies no data form (null), while getStringPayload returns an empty string.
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
    public void onDataFormFetchFailed(final ABCError e) {
        // A null callback is not guarded against here, so the caller must supply one.
        callback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        callback.onSuccess(new VisionLookupDeductibleModel(dataForm));
    }
}
