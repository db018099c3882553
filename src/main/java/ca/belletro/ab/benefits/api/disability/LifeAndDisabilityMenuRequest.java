/*
 * Reports back only through the callback. A successful form is parsed into a LifeLookUpMenu, and a
 * failure's ABCError is passed on unchanged.
 */
package ca.belletro.ab.benefits.api.disability;

import ca.belletro.ab.benefits.model.disability.LifeLookUpMenu;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

/**
 * Fetches the life and disability menu as a GET and passes the parsed LifeLookUpMenu to the
 * callback.
 */
public class LifeAndDisabilityMenuRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private final ResultCallback<LifeLookUpMenu> callback;

    public LifeAndDisabilityMenuRequest(final ResultCallback<LifeLookUpMenu> callback) {
        this.callback = callback;
        // The fetch starts here, so the callback is assigned beforehand for the reply handlers to
        // use.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // The GET has no parameters, so the form stays empty.
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/life";
    }

    @Override
    public String getStringPayload() {
        // fetchDataGet reads neither payload method, so this empty string and the empty form never
        // reach the request.
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // BaseRequest posts every reply to the main thread, so the callback runs there and may
        // update views directly.
        callback.onSuccess( new LifeLookUpMenu(dataForm));
    }
}
