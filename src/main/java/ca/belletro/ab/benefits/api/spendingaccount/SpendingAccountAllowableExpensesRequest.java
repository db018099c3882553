/*
 * Requests the allowable expenses of one spending account type. SpendingAccountRequestBase sends
 * the type as the TAG parameter and starts the fetch in its constructor. createModel then wraps
 * the returned form, already tagged with that type, in a SpendingAccountAllowableExpensesModel.
 */
package ca.belletro.ab.benefits.api.spendingaccount;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountAllowableExpensesModel;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class SpendingAccountAllowableExpensesRequest extends SpendingAccountRequestBase<SpendingAccountAllowableExpensesModel> {

	public SpendingAccountAllowableExpensesRequest(ResultCallback<SpendingAccountAllowableExpensesModel> callback, SpendingAccountType type) {
		super(callback, type);
	}

	@Override
	public String getResourcePath() {
		return "/benefits/spendingAccount/allowableExpenses";
	}

	@Override
	public SpendingAccountAllowableExpensesModel createModel(ABCDataForm dataForm) {
		return new SpendingAccountAllowableExpensesModel(dataForm);
	}

}
