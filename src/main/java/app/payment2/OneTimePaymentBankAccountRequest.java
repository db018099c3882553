/*
 * Submits a one-time payment from a new bank account. The account is wrapped in a bankAccountData
 * sub form, so Params sets the existing flag to N and the sub form is sent. The card token is
 * null, so no token parameter is added.
 */
package app.payment2;

import app.callback.ResultCallback;

import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;

public final class OneTimePaymentBankAccountRequest extends OneTimePaymentConfirmedRequest {
    public OneTimePaymentBankAccountRequest(String amount,
                                            AccountDataObject bankAccount,
                                            ResultCallback<OneTimePaymentConfirmedModel> callback) {
        // createSubForm is static so it can build the sub form before the super call runs.
        super(new Params(amount, null, createSubForm(bankAccount)), callback);

    }

    private static ABCDataSubForm createSubForm(AccountDataObject bankAccount) {
        ABCDataSubForm subForm = new ABCDataSubForm();
        subForm.setDataSubFormID("bankAccountData");
        subForm.setDataObject(bankAccount);
        return subForm;
    }
}
