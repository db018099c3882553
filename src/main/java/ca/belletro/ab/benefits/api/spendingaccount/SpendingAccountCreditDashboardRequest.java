/*
 * Requests the credit dashboard of a chosen spending account type. Construction alone starts the
 * fetch, in SpendingAccountRequestBase. This subclass only names the path and, in createModel,
 * wraps the form, which the base has already stamped with the type, in a
 * SpendingAccountCreditDashboardModel.
 */
package ca.belletro.ab.benefits.api.spendingaccount;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditDashboardModel;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class SpendingAccountCreditDashboardRequest extends SpendingAccountRequestBase<SpendingAccountCreditDashboardModel> {

	public SpendingAccountCreditDashboardRequest(ResultCallback<SpendingAccountCreditDashboardModel> callback,	SpendingAccountType type) {
		super(callback, type);
	}

	@Override
	public String getResourcePath() {
		return "/benefits/spendingAccount/creditDashboard";
	}

	@Override
	public SpendingAccountCreditDashboardModel createModel(ABCDataForm dataForm) {
		return new SpendingAccountCreditDashboardModel(dataForm);
	}

}
