/*
 * Handles success of an earlier card-submit step by requesting a global payment token and then
 * tokenizing the card entered in the one-time payment form. Both steps use the
 * PreAuthorizedPaymentManager singleton: its global token is cleared before the token request, and
 * its tokenize result is cleared before the tokenize request. Any error along the chain is passed
 * straight to the wrapped callback. The tokenize result also goes to that callback through a
 * manager callback.
 */
package app.payment.onetime;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.payment.model.CreditCardDataObject;
import ca.belletro.ab.payment.model.onetimepayment.PaymentCardParameter;

import app.util.DrugBenefitsCallback;

import app.callback.CompletionCallback;

import app.payment.TokenizeCardRequest;

import app.payment.GlobalPaymentTokenRequest;

import app.claims.ClaimActionHandler;

import app.claims.ui.DialogCallback;

public final class CardSubmitCallback implements CompletionCallback {
    public final OneTimePaymentManager manager;
    public final CompletionCallback callback;

    public CardSubmitCallback(OneTimePaymentManager manager, DrugBenefitsCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onSuccess() {
        PreAuthorizedPaymentManager preAuthManager = PreAuthorizedPaymentManager.getInstance();
        CompletionCallback tokenCallback = new CompletionCallback() {
            @Override
            public void onError(ABCError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess() {

                // The card details come from the form model as it stands when the token request
                // succeeds, so any edits made before then are included.
                PaymentCardParameter paymentCardInfo = manager.formModel.getPaymentCardInfo();

                CreditCardDataObject cardModel = new CreditCardDataObject(
                        paymentCardInfo.getCardNumber(),
                        paymentCardInfo.getCvvNumber(),
                        paymentCardInfo.getHolderName(),
                        paymentCardInfo.getExpiryMonth(),
                        paymentCardInfo.getExpiryYear());

                PreAuthorizedPaymentManager preAuthManager = PreAuthorizedPaymentManager.getInstance();
                preAuthManager.tokenizeModel = null;

                new TokenizeCardRequest(
                        cardModel,
                        BaseManager.createManagerCallback(callback, new ClaimActionHandler(preAuthManager, 10))
                );
            }
        };
        // This is the instance fetched at the top of onSuccess; the inner callback fetches the
        // singleton again before clearing its tokenize result.
        preAuthManager.globalToken = null;
        new GlobalPaymentTokenRequest(
                BaseManager.createManagerCallback(tokenCallback, new DialogCallback(preAuthManager, 5))
        );

    }
}
