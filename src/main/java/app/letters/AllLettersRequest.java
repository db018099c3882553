/*
 * Fetches all of the user's letters from the letters lookup endpoint with a GET started in the
 * constructor. The result reaches a ResultCallback as a LettersModel built from the returned data
 * form, or as the error on failure.
 */
package app.letters;

import ca.belletro.ab.account.model.letters.LettersModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public final class AllLettersRequest
        extends BaseRequest
        implements OnDataFormFetchCompleted {

    public final ResultCallback<LettersModel> callback;

    public AllLettersRequest(final ResultCallback<LettersModel> result) {
        this.callback = result;

        // The fetch starts as soon as the object is built, so the callback field must be set
        // before this line. Results come back through this object's success and failure methods.
        this.fetchDataGet(this);
    }

    @Override
    public final ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public final String getResourcePath() {
        return "/profile/ipLettersLookupAll";
    }

    @Override
    public final String getStringPayload() {
        return "";
    }

    @Override
    public final void onDataFormFetchFailed(final ABCError error) {
        final ResultCallback<LettersModel> cb = this.callback;

        if (cb != null) {
            cb.onError(error);
        }
    }

    @Override
    public final void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        final ResultCallback<LettersModel> cb = this.callback;

        if (cb != null) {
            cb.onSuccess(new LettersModel(dataForm));
        }
    }
}
