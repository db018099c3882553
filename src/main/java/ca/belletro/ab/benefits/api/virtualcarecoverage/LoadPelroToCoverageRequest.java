/*
 * The constructor stores the callback and then starts the fetch with this object as listener, so
 * creating an instance is what sends the request. The result reaches a ResultCallback through the
 * two completion handlers, and each handler acts only when that callback is non-null.
 */
package ca.belletro.ab.benefits.api.virtualcarecoverage;

import ca.belletro.ab.benefits.model.pelroto.PelroToModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

/**
 * Loads virtual care coverage with a GET on construction and wraps the data form in
 * PelroToModel.
 */
public class LoadPelroToCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<PelroToModel> callback;

    public LoadPelroToCoverageRequest(final ResultCallback<PelroToModel> callback) {
        this.callback = callback;
        // Comes after the assignment, so a completion that arrives during this call can still use
        // the callback.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // A fresh, empty data form is returned on every call; nothing from the request is added to
        // it.
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/vc/coverage";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(final ABCError e) {
        // If the callback is null, the error is dropped and nothing is reported.
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        if (callback != null) {
            callback.onSuccess(new PelroToModel(dataForm));
        }
    }
}
