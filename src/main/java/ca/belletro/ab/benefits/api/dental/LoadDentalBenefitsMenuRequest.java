/*
 * Loads the dental benefits menu from ENDPOINT when constructed and converts the returned
 * ABCDataForm into a DentalBenefitsMenu for the callback. A failure instead forwards the ABCError.
 * Both result paths check the callback for null first.
 */
package ca.belletro.ab.benefits.api.dental;

import ca.belletro.ab.benefits.model.dental.DentalBenefitsMenu;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadDentalBenefitsMenuRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private static final String ENDPOINT = "/benefits/dental";

    private final ResultCallback<DentalBenefitsMenu> callback;

    public LoadDentalBenefitsMenuRequest(ResultCallback<DentalBenefitsMenu> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Each call returns a fresh empty ABCDataForm, paired with an empty string payload.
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
        // Because of this check the request may be created with a null callback; the fetch is
        // still sent and its outcome is dropped without error.
        if(callback != null) {
            callback.onError(abcError);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        if(callback != null) {
            callback.onSuccess(new DentalBenefitsMenu(abcDataForm));
        }
    }
}
