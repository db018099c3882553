/*
 * Fetches flight delay service data and hands the result to a ResultCallback. The constructor
 * stores the callback and starts the fetch with this object as the completion listener, so
 * building the request is what issues it. On completion the error is passed through, or the
 * returned data form is wrapped in FlightDelayServiceModel.
 */
package ca.belletro.ab.benefits.api.travel;

import ca.belletro.ab.benefits.model.travel.FlightDelayServiceModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class FlightDelayServiceRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * Must be non-null, because neither completion handler checks it before calling.
     */
    private final ResultCallback<FlightDelayServiceModel> requestCallback;

    public FlightDelayServiceRequest(final ResultCallback<FlightDelayServiceModel> requestCallback) {
        this.requestCallback = requestCallback;
        // Runs after the field is set, so a completion raised during this call already finds the
        // callback.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Supplies no data form (null), and getStringPayload also returns null rather than an
        // empty string.
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/travel/flightDelayService";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(final ABCError error) {
        requestCallback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        requestCallback.onSuccess(new FlightDelayServiceModel(dataForm));
    }
}
