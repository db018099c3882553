/*
 * Fetches the drug deductible with no request body. The constructor stores the callback and calls
 * fetchDataGet(this) at once, and the overrides supply the path "/benefits/drugs/deductible" and
 * empty payloads. Completion wraps the returned form in DrugDeductibleModel or forwards the
 * ABCError.
 */
package ca.belletro.ab.benefits.api.drug;

import ca.belletro.ab.benefits.model.drug.DrugDeductibleModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class DrugDeductibleRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<DrugDeductibleModel> callback;

    /**
     * The callback must not be null, because neither completion method checks it before calling
     * onError or onSuccess.
     */
    public DrugDeductibleRequest(ResultCallback<DrugDeductibleModel> callback) {

        this.callback = callback;

        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/drugs/deductible";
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
        callback.onSuccess(new DrugDeductibleModel(abcDataForm));
    }
}
