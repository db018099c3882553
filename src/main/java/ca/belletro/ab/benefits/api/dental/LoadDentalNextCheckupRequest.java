/*
 * Loads the next dental checkup data from ENDPOINT once, at construction, and passes a
 * DentalNextCheckupModel built from the response to the callback, or the ABCError if the fetch
 * fails. Both completion paths skip delivery when the callback is null.
 */
package ca.belletro.ab.benefits.api.dental;

import ca.belletro.ab.benefits.model.dental.DentalNextCheckupModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadDentalNextCheckupRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private static final String ENDPOINT = "/benefits/dental/nextCoverage";

    private final ResultCallback<DentalNextCheckupModel> callback;

    public LoadDentalNextCheckupRequest(ResultCallback<DentalNextCheckupModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // A fresh empty ABCDataForm is built on each call, alongside an empty string payload.
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return ENDPOINT;
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        if(callback != null) {
            callback.onError(abcError);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        // When the callback is null the response still arrives, but no DentalNextCheckupModel is
        // built from it.
        if(callback != null) {
            callback.onSuccess(new DentalNextCheckupModel(abcDataForm));
        }
    }
}
