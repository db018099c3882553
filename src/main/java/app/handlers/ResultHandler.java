/*
 * Stores a validation result on the one-time payment form. The value given to run becomes the
 * review model, and the payload fixed at construction becomes the bank account. The target must be
 * the OneTimePaymentManager and the value a ReviewPADModel, or the casts throw ClassCastException.
 */
package app.handlers;

import app.payment.onetime.OneTimePaymentManager;

import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.ReviewPADModel;

import callbacks.ValueCallback;

/**
 * Keeps the answer of a payment method validation on the one-time payment form; variant 4 is a
 * new bank account.
 */
public final class ResultHandler implements ValueCallback {
    public final int variant;
    public final Object target;
    public final Object payload;

    public ResultHandler(int variant, Object target, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run(Object value) {
        OneTimePaymentManager manager = (OneTimePaymentManager) target;
        // The entered account replaces any card, so the review shows the new account only.
        manager.formModel.setReviewModel((ReviewPADModel) value);
        manager.formModel.setPaymentCardInfo(null);
        manager.formModel.setBankAccountInfo((AccountDataObject) payload);
    }
}
