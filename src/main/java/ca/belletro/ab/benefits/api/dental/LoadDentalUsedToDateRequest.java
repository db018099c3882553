/*
 * Loads dental coverage used to date from ENDPOINT when constructed. On success the callback
 * receives a DentalUsedToDateModel built from the returned ABCDataForm; on failure it receives the
 * ABCError. Both completion paths do nothing when the callback is null.
 */
package ca.belletro.ab.benefits.api.dental;

import ca.belletro.ab.benefits.model.dental.DentalUsedToDateModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadDentalUsedToDateRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private static final String ENDPOINT = "/benefits/dental/usedCoverage";

    private final ResultCallback<DentalUsedToDateModel> callback;

    public LoadDentalUsedToDateRequest(ResultCallback<DentalUsedToDateModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Each call returns a new empty form, and the string payload below stays empty.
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
        // The null check means a request made without a callback still runs the fetch, but the
        // response is neither modelled nor delivered.
        if(callback != null) {
            callback.onSuccess(new DentalUsedToDateModel(abcDataForm));
        }
    }
}
