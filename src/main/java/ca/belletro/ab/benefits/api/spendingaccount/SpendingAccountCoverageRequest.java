/*
 * Requests coverage for one spending account type through SpendingAccountRequestBase, which sends
 * the type's value as the TAG parameter and starts the fetch on construction. createModel turns
 * the returned, type-tagged form into a SpendingAccountCoverageModel.
 */
package ca.belletro.ab.benefits.api.spendingaccount;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCoverageModel;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class SpendingAccountCoverageRequest extends SpendingAccountRequestBase<SpendingAccountCoverageModel> {

	public SpendingAccountCoverageRequest(ResultCallback<SpendingAccountCoverageModel> callback, SpendingAccountType type) {
		super(callback, type);
	}

	@Override
	public String getResourcePath() {
		return "/benefits/spendingAccount/coverage";
	}

	@Override
	public SpendingAccountCoverageModel createModel(ABCDataForm dataForm) {
		return new SpendingAccountCoverageModel(dataForm);
	}
}
