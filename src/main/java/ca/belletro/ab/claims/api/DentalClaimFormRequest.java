/*
 * Constructing the object starts a GET through fetchDataGet, with the object itself as listener.
 * The payload is an empty data form with no name. The reply is wrapped in DentalClaimPDFModel for
 * the callback, and a failure hands the error on unchanged.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.submitclaim.DentalClaimPDFModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

/**
 * This api call is used for fetching the Dental claim form PDF
 */
public class DentalClaimFormRequest extends BaseRequest implements OnDataFormFetchCompleted {
    /**
     * The field is final and is set before fetchDataGet, so it is in place whenever a result
     * arrives.
     */
    private final ResultCallback<DentalClaimPDFModel> callback;

    public DentalClaimFormRequest(final ResultCallback<DentalClaimPDFModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/dentalClaimForm";
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm response) {
        callback.onSuccess(new DentalClaimPDFModel(response));
    }

    @Override
    public void onDataFormFetchFailed(final ABCError error) {
        callback.onError(error);
    }
}
