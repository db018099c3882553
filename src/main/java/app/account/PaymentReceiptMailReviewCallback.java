/*
 * Works like the draft callback but fills reviewModel. The listener reads the answer from the
 * store after onSuccess, since onSuccess carries no data.
 */
package app.account;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailReviewModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores the answer to a mailed receipt request on the PaymentReceiptStore, then tells the listener.
 */
public final class PaymentReceiptMailReviewCallback implements ResultCallback<PaymentReceiptMailReviewModel> {
    public final PaymentReceiptStore store;
    public final CompletionCallback listener;

    public PaymentReceiptMailReviewCallback(PaymentReceiptStore store, CompletionCallback listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        // Nothing is stored on error, so reviewModel keeps its previous value.
        listener.onError(error);
    }

    @Override
    public void onSuccess(PaymentReceiptMailReviewModel result) {
        store.reviewModel = result;
        listener.onSuccess();
    }
}
