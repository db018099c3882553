/*
 * Loads dental coverage from ENDPOINT as soon as it is constructed and hands a DentalCoverageModel
 * built from the returned ABCDataForm to the callback, or the ABCError on failure. If no callback
 * was given, either result is ignored.
 */
package ca.belletro.ab.benefits.api.dental;

import ca.belletro.ab.benefits.model.dental.DentalCoverageModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadDentalCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private static final String ENDPOINT = "/benefits/dental/coverage";

    private final ResultCallback<DentalCoverageModel> callback;

    public LoadDentalCoverageRequest(ResultCallback<DentalCoverageModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // A new empty form is returned on each call, and the string payload stays empty.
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
        // With a null callback the failure is swallowed here and the success path below does the
        // same, so nothing reports the result.
        if(callback != null) {
            callback.onError(abcError);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        if(callback != null) {
            callback.onSuccess(new DentalCoverageModel(abcDataForm));
        }
    }
}
