/*
 * Requests the credit summary for one spending account type. The base class builds the TAG payload
 * from the type and starts the fetch as soon as the object is built. createModel wraps the
 * type-stamped result in a SpendingAccountCreditSummaryModel.
 */
package ca.belletro.ab.benefits.api.spendingaccount;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditSummaryModel;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class SpendingAccountCreditSummaryRequest extends SpendingAccountRequestBase<SpendingAccountCreditSummaryModel>{

	public SpendingAccountCreditSummaryRequest(ResultCallback<SpendingAccountCreditSummaryModel> callback, SpendingAccountType type) {
		super(callback, type);
	}

	@Override
	public String getResourcePath() {
		return "/benefits/spendingAccount/creditSummary";
	}

	@Override
	public SpendingAccountCreditSummaryModel createModel(ABCDataForm dataForm) {
		return new SpendingAccountCreditSummaryModel(dataForm);
	}

}
