/*
 * Puts the mail-request answer into the store, then sends a bare completion signal. It writes
 * mailReviewDraft, while PaymentReceiptMailReviewCallback writes reviewModel, so two answers of
 * the same type stay apart.
 */
package app.account;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailReviewModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores the answer to a confirmed mailed receipt request on the PaymentReceiptStore, then tells the listener.
 */
public final class PaymentReceiptMailDraftCallback implements ResultCallback<PaymentReceiptMailReviewModel> {
    public final PaymentReceiptStore store;
    public final CompletionCallback listener;

    public PaymentReceiptMailDraftCallback(PaymentReceiptStore store, CompletionCallback listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        listener.onError(error);
    }

    @Override
    public void onSuccess(PaymentReceiptMailReviewModel result) {
        // Replaces any earlier draft answer. Errors leave it as it was.
        store.mailReviewDraft = result;
        listener.onSuccess();
    }
}
