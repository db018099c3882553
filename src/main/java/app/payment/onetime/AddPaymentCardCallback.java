/*
 * Chains two requests once an earlier step succeeds. It first requests a global payment token.
 * When that succeeds, it tokenizes the card held in the AddPaymentCardModel and reports the result
 * to the wrapped callback through a manager callback. Errors from the earlier step, the token
 * request or the tokenize request all reach the wrapped callback. The tokenize request is only
 * issued from the token request's success, so a card is never tokenized without a token request
 * first succeeding.
 */
package app.payment.onetime;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.payment.model.AddPaymentCardModel;
import ca.belletro.ab.payment.model.CreditCardDataObject;

import app.util.DrugBenefitsCallback;

import app.callback.CompletionCallback;

import app.payment.TokenizeCardRequest;

import app.payment.GlobalPaymentTokenRequest;

import app.claims.ClaimActionHandler;

import app.claims.ui.DialogCallback;

public final class AddPaymentCardCallback implements CompletionCallback {

    public final AddPaymentCardModel model;
    public final CompletionCallback callback;
    public final PreAuthorizedPaymentManager manager;

    public AddPaymentCardCallback(
            PreAuthorizedPaymentManager manager,
            AddPaymentCardModel model,
            DrugBenefitsCallback callback
    ) {
        this.manager = manager;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onError(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onSuccess() {

        // Runs once the global token request succeeds; the card fields are read from the model at
        // that moment, not when this object was built.
        CompletionCallback completionCallback = new CompletionCallback() {
            @Override
            public void onError(ABCError error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess() {

                CreditCardDataObject dataObject = new CreditCardDataObject(
                        model.getCardNumber(),
                        model.getCardCvv(),
                        model.getCardholderName(),
                        model.getCardExpiryMonth(),
                        model.getCardExpiryYear()
                );

                PreAuthorizedPaymentManager preAuthManager = PreAuthorizedPaymentManager.getInstance();
                // Clears any earlier tokenize result on the shared pre-authorized manager before
                // the new tokenize request is issued.
                preAuthManager.tokenizeModel = null;

                new TokenizeCardRequest(
                        dataObject,
                        BaseManager.createManagerCallback(callback, new ClaimActionHandler(preAuthManager, 10))
                );
            }

        };

        // Clears the previous global token on the given manager before a new one is requested.
        manager.globalToken = null;
        new GlobalPaymentTokenRequest(
                BaseManager.createManagerCallback(completionCallback, new DialogCallback(manager, 5))
        );
    }
}
