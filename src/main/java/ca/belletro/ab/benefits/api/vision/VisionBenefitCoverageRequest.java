/*
 * Looks up vision benefit coverage and reports it to a required ResultCallback as a
 * VisionLookupCoverageModel. The constructor rejects a null callback, stores it, and then starts
 * the fetch with this object as listener.
 */
package ca.belletro.ab.benefits.api.vision;

import ca.belletro.ab.benefits.model.vision.VisionLookupCoverageModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class VisionBenefitCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<VisionLookupCoverageModel> requestCallback;

    public VisionBenefitCoverageRequest(final ResultCallback<VisionLookupCoverageModel> requestCallback) {
        // Fails fast, before any fetch starts, so the handlers below can call the callback without
        // checking it.
        if (requestCallback == null) {
            throw new IllegalArgumentException("Callback is null!");
        }

        this.requestCallback = requestCallback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        // LoadVisionCoverageRequest fetches this same path but wraps the response in
        // VisionCoverageModel.
        return "/benefits/vision/coverage";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(final ABCError e) {
        // No null check is needed, because the constructor has already rejected a null callback.
        requestCallback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        requestCallback.onSuccess(new VisionLookupCoverageModel(dataForm));
    }
}
