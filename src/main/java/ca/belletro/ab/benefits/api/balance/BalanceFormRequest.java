/*
 * Requests the balance from /benefits/balance/getBalance as soon as an instance is constructed and
 * hands the outcome to a ResultCallback. The fetch completes through the two
 * OnDataFormFetchCompleted methods. On success the returned ABCDataForm is wrapped in a
 * BalanceModel. On failure the ABCError goes to the callback unchanged.
 */
package ca.belletro.ab.benefits.api.balance;

import ca.belletro.ab.benefits.model.balance.BalanceModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class BalanceFormRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private ResultCallback<BalanceModel> requestCallback;

    public BalanceFormRequest(ResultCallback<BalanceModel> callback){
        requestCallback = callback;
        // The callback is stored before the fetch starts, so a completion that arrives during this
        // call already finds requestCallback set.
        super.fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // The payload comes from the ABCDataForm constructor with "Balance"; what that builds is defined there.
        return new ABCDataForm("Balance");
    }

    @Override
    public String getResourcePath() {
        return "/benefits/balance/getBalance";
    }

    @Override
    public String getStringPayload() {
        // An empty string is returned here rather than null; the request body comes only from the
        // form payload above.
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        requestCallback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        BalanceModel balanceModel = new BalanceModel(abcDataForm);
        requestCallback.onSuccess(balanceModel);
    }
}
