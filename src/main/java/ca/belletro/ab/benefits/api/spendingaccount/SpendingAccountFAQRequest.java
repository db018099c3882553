/*
 * Fetches the FAQ content for one spending account type. SpendingAccountRequestBase supplies the
 * type-tagged payload and starts the request in its constructor, and createModel wraps the
 * returned form in a SpendingAccountFAQModel.
 */
package ca.belletro.ab.benefits.api.spendingaccount;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountFAQModel;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class SpendingAccountFAQRequest extends SpendingAccountRequestBase<SpendingAccountFAQModel> {

	public SpendingAccountFAQRequest(ResultCallback<SpendingAccountFAQModel> callback, SpendingAccountType type) {
		super(callback, type);
	}

	@Override
	public String getResourcePath() {
		return "/benefits/spendingAccount/faq";
	}

	@Override
	public SpendingAccountFAQModel createModel(ABCDataForm dataForm) {
		return new SpendingAccountFAQModel(dataForm);
	}

}
