/*
 * Constructing the object issues a GET through fetchDataGet, with the object itself as listener.
 * Neither a data-form nor a string payload is sent; both getters return null. The reply form is
 * wrapped in AckAndConsentText for the callback, and a failure forwards the error unchanged.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.formdata.AckAndConsentText;

import app.callback.ResultCallback;

/**
 * Class that consists of API to fetch the HD acknowledgement and consent text
 */
public class GetHDAckAndConsentTextRequest extends BaseRequest implements OnDataFormFetchCompleted {
    /**
     * Reply is held in AckAndConsentText; the request is sent on construction.
     */
    private ResultCallback<AckAndConsentText> callback;

    public GetHDAckAndConsentTextRequest(final ResultCallback<AckAndConsentText> callback) {
        this.callback = callback;

        // The callback is assigned first because a finished fetch delivers its result through it.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/hDAcknowledgementText";
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm response) {
        callback.onSuccess(new AckAndConsentText(response));
    }

    @Override
    public void onDataFormFetchFailed(final ABCError error) {
        callback.onError(error);
    }
}
