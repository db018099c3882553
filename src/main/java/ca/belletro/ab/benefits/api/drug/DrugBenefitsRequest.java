/*
 * Fetches the drug benefits menu with no request body and hands the outcome to an optional
 * callback. The constructor stores the callback and calls fetchDataGet(this) at once. The
 * overrides supply the path "/benefits/drugs" and an empty form and string payload, and the
 * completion methods wrap a returned form in DrugBenefitsMenu or forward the ABCError.
 */
package ca.belletro.ab.benefits.api.drug;

import ca.belletro.ab.benefits.model.drug.DrugBenefitsMenu;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class DrugBenefitsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<DrugBenefitsMenu> callback;

    public DrugBenefitsRequest(ResultCallback<DrugBenefitsMenu> callback) {

        this.callback = callback;

        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/drugs";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {

        // A null callback is allowed, and the outcome is then dropped.
        if(callback != null) {
            callback.onError(abcError);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {

        if(callback != null) {
            callback.onSuccess(new DrugBenefitsMenu(abcDataForm));
        }
    }
}
