/*
 * Calls the tutorialForGroupViewed resource through fetchData, with neither a string nor a form
 * payload. The response is handed to the ResultCallback wrapped in a FormModel; errors pass
 * through unchanged.
 */
package app.request;

import app.callback.ResultCallback;
import app.menu.FormModel;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

public final class TutorialViewedRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<FormModel> callback;

    public TutorialViewedRequest(ResultCallback<FormModel> callback) {
        this.callback = callback;
        // The request starts from the constructor, so creating the object is the whole call. The
        // callback is set first so the results can reach it.
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/login/tutorialForGroupViewed";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        FormModel formModel = new FormModel(dataForm);
        callback.onSuccess(formModel);
    }
}
