/*
 * Fetches vision deductible data and reports it to a ResultCallback as a VisionDeductibleModel.
 * The constructor stores the callback and starts the fetch with this object as listener.
 * VisionHealthDeductibleRequest calls the same endpoint but builds a different model from the
 * response.
 */
package ca.belletro.ab.benefits.api.vision;

import ca.belletro.ab.benefits.model.vision.VisionDeductibleModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class VisionDeductibleRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * This endpoint is identical to the one in VisionHealthDeductibleRequest.
     */
    private static final String ENDPOINT = "/benefits/vision/deductible";

    private final ResultCallback<VisionDeductibleModel> callback;

    public VisionDeductibleRequest(final ResultCallback<VisionDeductibleModel> callback) {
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
        // The callback must be non-null, since neither handler checks it.
        callback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        callback.onSuccess(new VisionDeductibleModel(dataForm));
    }
}
