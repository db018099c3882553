/*
 * Fetches the next vision checkup and gives it to a ResultCallback as a VisionNextCheckupModel.
 * The constructor stores the callback and starts the fetch with this object as the completion
 * listener. Each handler checks the callback for null before calling it.
 */
package ca.belletro.ab.benefits.api.vision;

import ca.belletro.ab.benefits.model.vision.VisionNextCheckupModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadVisionNextCheckupRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<VisionNextCheckupModel> callback;

    public LoadVisionNextCheckupRequest(final ResultCallback<VisionNextCheckupModel> callback) {
        this.callback = callback;
        // Issued only after the callback is stored, so a completion during the call can report to
        // it.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        // This path differs from the usedCoverage and coverage paths used by the sibling vision
        // requests.
        return "/benefits/vision/nextCoverage";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(final ABCError e) {
        // A null callback means the error is dropped.
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        if (callback != null) {
            callback.onSuccess(new VisionNextCheckupModel(dataForm));
        }
    }
}
