/*
 * Validates a one-time payment with a card that is not yet stored. It builds a ValidateRCC form
 * with the one-time Action value, useExistingPreAuthFlag N and the amount, attaches the card as a
 * creditCardData sub form, and sends it to the credit-card validation path. A successful response
 * becomes a ReviewPADModel tagged ONE_TIME; a failure passes the error through.
 */
package app.payment2;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.payment.model.onetimepayment.PaymentCardParameter;

import java.util.Arrays;

public final class ValidateNewCreditCardRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final String amount;
    public final PaymentCardParameter creditCard;
    public final ResultCallback<ReviewPADModel> callback;

    public ValidateNewCreditCardRequest(String amount, PaymentCardParameter creditCard, ResultCallback<ReviewPADModel> callback) {
        this.amount = amount;
        this.creditCard = creditCard;
        this.callback = callback;
        // The fetch starts only after amount, creditCard and callback are assigned, since the
        // payload and completion methods read them.
        fetchData(this);
    }

    @Override
    public final String getResourcePath() {
        return "/profile/payments/valdiateCreditCard";
    }

    @Override
    public final String getStringPayload() {
        return null;
    }

    @Override
    public final ABCDataForm getDataFormPayload() {
        // The form id is set through setDataFormID below rather than passed to the constructor as
        // the stored-card request does.
        ABCDataForm dataForm = new ABCDataForm();
        ABCDataSubForm subForm = new ABCDataSubForm();
        subForm.setDataSubFormID("creditCardData");
        // The card number is sent as held in creditCard. Only OneTimePaymentCreditCardRequest cuts
        // a card number to its last four digits, and it does so in place on the object it is
        // given.
        subForm.setDataObject(creditCard);

        dataForm.setDataFormID("ValidateRCC");
        dataForm.setDataParameters(Arrays.asList(new ABCDataParameter[]{
                new ABCDataParameter("Action", PaymentActionType.ONE_TIME.getApiValue(), "text"),
                new ABCDataParameter("useExistingPreAuthFlag", "N", "text"),
                new ABCDataParameter("paymentAmount", amount, "text")}));
        // Flag N is paired with the sub form, matching the convention Params applies to payment
        // submission.
        dataForm.addDataSubForm(subForm);

        return dataForm;
    }

    @Override
    public final void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        ReviewPADModel model = new ReviewPADModel(abcDataForm);
        // The model is tagged ONE_TIME to match the Action parameter sent.
        model.setPaymentActionType(PaymentActionType.ONE_TIME);
        callback.onSuccess(model);
    }

    @Override
    public final void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }
}
