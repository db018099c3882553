/*
 * Requests the expense categories for one claim type and returns them as an
 * ExpenseCategoriesModel. The constructor stores the claim type and callback, then starts the
 * request with the object itself as listener. The claim type is used twice: as the payload
 * parameter and when building the model from the reply.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.expenses.ExpenseCategoriesModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class ExpenseCategoriesRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private ClaimType claimType;
    private ResultCallback<ExpenseCategoriesModel> callback;

    public ExpenseCategoriesRequest(ClaimType claimType, ResultCallback<ExpenseCategoriesModel> callback) {
        this.claimType = claimType;
        this.callback = callback;

        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("ExpenseCategories");
        // claimType must be non-null here. Its ID is sent under the key spendingAcctType.
        dataForm.addDataParameters(new ABCDataParameter("spendingAcctType", claimType.getId()));

        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/expenseCategories";
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The same claimType is passed along, so the model is tied to the type that was requested.
        ExpenseCategoriesModel model = new ExpenseCategoriesModel(response, claimType);
        callback.onSuccess(model);
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
}
