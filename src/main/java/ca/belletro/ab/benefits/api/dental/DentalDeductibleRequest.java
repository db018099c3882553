/*
 * Loads the dental deductible from ENDPOINT when constructed and reports it through the callback
 * as a DentalDeductibleModel, or passes the ABCError straight through on failure. It supplies a
 * null form payload and an empty string payload.
 */
package ca.belletro.ab.benefits.api.dental;

import ca.belletro.ab.benefits.model.dental.DentalDeductibleModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class DentalDeductibleRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private static final String ENDPOINT = "/benefits/dental/deductible";

    /**
     * This is set once in the constructor and never null-checked, so a null callback throws a
     * NullPointerException when either completion method runs.
     */
    private final ResultCallback<DentalDeductibleModel> callback;

    public DentalDeductibleRequest(ResultCallback<DentalDeductibleModel> callback) {
        this.callback = callback;
        // The fetch starts from the constructor, so each instance sends exactly one request.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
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
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new DentalDeductibleModel(abcDataForm));
    }
}
