/*
 * Validates a one-time payment from a bank account that is not yet stored. It posts a ValidatePAD
 * form to validateBankAccount with the one-time Action value, useExistingPreAuthFlag N and the
 * amount, and attaches the account as a bankAccountData sub form. A successful response becomes a
 * ReviewPADModel tagged ONE_TIME; a failure passes the error through.
 */
package app.payment2;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.ReviewPADModel;

import java.util.Arrays;

public final class ValidateNewBankAccountRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final String amount;
    public final AccountDataObject bankAccount;
    public final ResultCallback<ReviewPADModel> callback;

    public ValidateNewBankAccountRequest(String amount, AccountDataObject bankAccount, ResultCallback<ReviewPADModel> callback) {
        this.amount = amount;
        this.bankAccount = bankAccount;
        this.callback = callback;
        // All three fields are assigned before the fetch starts, because getDataFormPayload reads
        // amount and bankAccount and the completion methods read callback.
        fetchData(this);
    }

    @Override
    public final String getResourcePath() {
        return "/profile/payments/validateBankAccount";
    }

    @Override
    public final String getStringPayload() {
        return null;
    }

    @Override
    public final ABCDataForm getDataFormPayload() {
        // The form id and path match ValidateBankAccountRequest; only the N flag and the sub form
        // below differ.
        ABCDataForm dataForm = new ABCDataForm("ValidatePAD");
        dataForm.setDataParameters(Arrays.asList(new ABCDataParameter[]{
                new ABCDataParameter("Action", PaymentActionType.ONE_TIME.getApiValue(), "text"),
                new ABCDataParameter("useExistingPreAuthFlag", "N", "text"),
                new ABCDataParameter("paymentAmount", amount, "text")}));
        // A new sub form is built on each call to this method, with the bankAccount object
        // attached as given.
        ABCDataSubForm subForm = new ABCDataSubForm();
        subForm.setDataSubFormID("bankAccountData");
        subForm.setDataObject(bankAccount);

        // Sending flag N together with a sub form follows the same pairing that Params enforces
        // for the payment submission.
        dataForm.addDataSubForm(subForm);
        return dataForm;
    }

    @Override
    public final void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        // The model is tagged ONE_TIME, consistent with the Action parameter in the payload.
        ReviewPADModel model = new ReviewPADModel(abcDataForm);
        model.setPaymentActionType(PaymentActionType.ONE_TIME);
        callback.onSuccess(model);
    }

    @Override
    public final void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }
}
