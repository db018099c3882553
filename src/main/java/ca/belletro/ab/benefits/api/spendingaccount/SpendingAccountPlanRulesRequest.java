/*
 * Fetches the plan rules of one spending account type. SpendingAccountRequestBase sends the
 * request when the object is built, with the type's value as TAG, and createModel builds a
 * SpendingAccountPlanRulesModel from the type-stamped form.
 */
package ca.belletro.ab.benefits.api.spendingaccount;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountPlanRulesModel;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class SpendingAccountPlanRulesRequest extends SpendingAccountRequestBase<SpendingAccountPlanRulesModel> {

	public SpendingAccountPlanRulesRequest(ResultCallback<SpendingAccountPlanRulesModel> callback, SpendingAccountType type) {
		super(callback, type);
	}

	@Override
	public String getResourcePath() {
		return "/benefits/spendingAccount/planRules";

	}

	@Override
	public SpendingAccountPlanRulesModel createModel(ABCDataForm dataForm) {
		return new SpendingAccountPlanRulesModel(dataForm);
	}

}
