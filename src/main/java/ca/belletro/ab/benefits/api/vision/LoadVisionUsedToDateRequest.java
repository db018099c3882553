/*
 * Fetches vision coverage used to date and delivers it to a ResultCallback as a
 * VisionUsedToDateModel. The constructor stores the callback and then starts the fetch with this
 * object as listener. A failure forwards the error, and a success wraps the returned data form.
 */
package ca.belletro.ab.benefits.api.vision;

import ca.belletro.ab.benefits.model.vision.VisionUsedToDateModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadVisionUsedToDateRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<VisionUsedToDateModel> callback;

    public LoadVisionUsedToDateRequest(final ResultCallback<VisionUsedToDateModel> callback) {
        this.callback = callback;
        // Follows the assignment so a completion raised during the call finds the callback set.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/vision/usedCoverage";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(final ABCError e) {
        // If the callback is null, the error is not reported anywhere.
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        if (callback != null) {
            callback.onSuccess(new VisionUsedToDateModel(dataForm));
        }
    }
}
