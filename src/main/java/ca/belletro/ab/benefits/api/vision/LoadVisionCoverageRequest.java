/*
 * Loads vision coverage and delivers it to a ResultCallback as a VisionCoverageModel. Construction
 * stores the callback and then starts the fetch with this object as listener. Both handlers skip
 * the callback when it is null.
 */
package ca.belletro.ab.benefits.api.vision;

import ca.belletro.ab.benefits.model.vision.VisionCoverageModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadVisionCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<VisionCoverageModel> callback;

    public LoadVisionCoverageRequest(final ResultCallback<VisionCoverageModel> callback) {
        this.callback = callback;
        // Placed after the assignment so an early completion still has the callback.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        // VisionBenefitCoverageRequest uses the same path but builds VisionLookupCoverageModel
        // from the response.
        return "/benefits/vision/coverage";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(final ABCError e) {
        // With a null callback, a failed fetch goes unreported.
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        if (callback != null) {
            callback.onSuccess(new VisionCoverageModel(dataForm));
        }
    }
}
