/*
 * Loads the vision benefits menu and passes it to a ResultCallback as a VisionBenefitsMenu. The
 * constructor saves the callback and then starts the fetch with itself as completion listener.
 * Success wraps the returned data form, and failure forwards the error.
 */
package ca.belletro.ab.benefits.api.vision;

import ca.belletro.ab.benefits.model.vision.VisionBenefitsMenu;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadVisionBenefitsMenuRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<VisionBenefitsMenu> callback;

    public LoadVisionBenefitsMenuRequest(final ResultCallback<VisionBenefitsMenu> callback) {
        this.callback = callback;
        // Runs after the callback is saved, so a completion during this call sees it.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/vision";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(final ABCError e) {
        // A null callback is tolerated; the error is then dropped silently.
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        if (callback != null) {
            callback.onSuccess(new VisionBenefitsMenu(dataForm));
        }
    }
}
