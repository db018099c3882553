/*
 * Receives the result of a one-time payment confirmation and stores it on the manager. It reloads
 * the user session when the payment reinstated the account, then records the card details used on
 * the form model.
 */
package app.payment.onetime;

import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;
import ca.belletro.ab.payment.model.onetimepayment.PaymentCardParameter;

import app.util.RunnableResultHandler;

import app.session.UserSession;

import app.callback.CompletionCallback;

import callbacks.ValueCallback;

public final class PaymentConfirmedCallback implements ValueCallback {
    public final PaymentCardParameter cardInfo;
    public final CompletionCallback callback;
    public final OneTimePaymentManager manager;

    public PaymentConfirmedCallback(OneTimePaymentManager manager, RunnableResultHandler callback, PaymentCardParameter cardInfo) {
        this.manager = manager;
        this.callback = callback;
        this.cardInfo = cardInfo;
    }

    @Override
    public void run(Object value) {
        // The value must be a OneTimePaymentConfirmedModel; any other type throws
        // ClassCastException here, before the manager is changed.
        OneTimePaymentConfirmedModel confirmedModel = (OneTimePaymentConfirmedModel) value;
        manager.confirmedModel = confirmedModel;

        if (confirmedModel.getIsReinstated()) {

            UserSession session = UserSession.getInstance();

            // The reload reuses the current session state; its errors reach the callback through
            // ForwardingCallback, while its success does nothing.
            session.reload(UserSession.getInstance().sessionState, new ForwardingCallback(callback));
        }

        // Runs whether or not a reload was started, right after the reload call returns.
        manager.formModel.setPaymentCardInfo(cardInfo);
    }
}
