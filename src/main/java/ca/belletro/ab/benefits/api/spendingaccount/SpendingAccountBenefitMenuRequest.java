/*
 * Requests the spending account benefit menu for one account type and builds a
 * SpendingAccountBenefitMenu from the returned form together with an extra tag string.
 */
package ca.belletro.ab.benefits.api.spendingaccount;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountBenefitMenu;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class SpendingAccountBenefitMenuRequest extends SpendingAccountRequestBase<SpendingAccountBenefitMenu>{
	private String tag;

	public SpendingAccountBenefitMenuRequest(ResultCallback<SpendingAccountBenefitMenu> callback, SpendingAccountType type, String tag) {
	        super(callback, type);
	        this.tag = tag;
	}
	
	@Override
	public String getResourcePath() {
		return "/benefits/spendingAccount";
	}

	@Override
	public SpendingAccountBenefitMenu createModel(ABCDataForm dataForm) {
		// tag is read at completion time, and it is assigned only after super() has already
		// started the fetch.
		return new SpendingAccountBenefitMenu(dataForm, tag);
	}
}
