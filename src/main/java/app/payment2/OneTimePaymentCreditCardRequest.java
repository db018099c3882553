/*
 * Submits a one-time payment with a new card. It passes the card token and a creditCardData sub
 * form to Params, so the flag becomes N and both the token and the sub form are sent.
 */
package app.payment2;

import app.callback.ResultCallback;

import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;
import ca.belletro.ab.payment.model.onetimepayment.PaymentCardParameter;

public final class OneTimePaymentCreditCardRequest extends OneTimePaymentConfirmedRequest {

    public OneTimePaymentCreditCardRequest(String amount,
                                           String cardToken, PaymentCardParameter cardParameter,
                                           ResultCallback<OneTimePaymentConfirmedModel> callback)
    {
        super(new Params(amount, cardToken, createSubForm(cardParameter)), callback);
    }

    private static ABCDataSubForm createSubForm(PaymentCardParameter cardParameter) {
        // Only the last four digits of the card number are submitted.
        String newCardNumber = cardParameter.getCardNumber();
        int length = newCardNumber.length();
        // The number must have at least four characters, or substring throws
        // StringIndexOutOfBoundsException. For example, "1234567890123456" becomes "3456". The
        // caller's cardParameter is changed in place, so after this call it holds only those four
        // digits.
        newCardNumber = newCardNumber.substring(length - 4);
        cardParameter.setCardNumber(newCardNumber);
        ABCDataSubForm subForm = new ABCDataSubForm();
        subForm.setDataSubFormID("creditCardData");
        subForm.setDataObject(cardParameter);
        return subForm;

    }
}
