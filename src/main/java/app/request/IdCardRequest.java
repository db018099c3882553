/*
 * Fetches ID card data with a GET request started in the constructor, and hands the response to
 * the ResultCallback wrapped in a MembersForm. Errors are passed through unchanged.
 */
package app.request;

import app.callback.ResultCallback;
import app.menu.MembersForm;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Gets the id card data
 */
public final class IdCardRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<MembersForm> callback;

    public IdCardRequest(ResultCallback<MembersForm> callback) {
        this.callback = callback;
        // Uses fetchDataGet with no body, since both payload getters return null.
        fetchDataGet(this);
    }

    @Override
    public String getResourcePath() {
        return "/profile/IDCards/GetIdCard";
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
    public void onDataFormFetchSuccess(ABCDataForm form) {
        // The wrapping happens before the callback, so the callback receives the parsed
        // MembersForm rather than the raw form.
        MembersForm membersForm = new MembersForm(form);
        callback.onSuccess(membersForm);
    }
}
