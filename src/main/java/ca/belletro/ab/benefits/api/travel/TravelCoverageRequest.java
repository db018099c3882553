/*
 * Requests travel coverage data and reports it through a ResultCallback as a TravelCoverageModel,
 * or forwards the fetch error. The fetch starts inside the constructor, with this instance acting
 * as the completion listener.
 */
package ca.belletro.ab.benefits.api.travel;

import ca.belletro.ab.benefits.model.travel.TravelCoverageModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class TravelCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<TravelCoverageModel> requestCallback;

    public TravelCoverageRequest(ResultCallback<TravelCoverageModel> requestCallback) {
        // Stored before the fetch starts. It must be non-null, since neither handler checks it.
        this.requestCallback = requestCallback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Supplies no data form, and getStringPayload likewise returns null rather than an empty
        // string.
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/travel/coverage";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        requestCallback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        requestCallback.onSuccess(new TravelCoverageModel(dataForm));
    }
}
