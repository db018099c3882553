/*
 * Adapts the history request's typed callback to a bare CompletionCallback. The history is written
 * to the store before the listener is told, and the listener reads it from there.
 */
package app.account;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptHistoryModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores a fetched receipt history on the PaymentReceiptStore, then tells the listener.
 */
public final class PaymentReceiptHistoryFetchCallback implements ResultCallback<PaymentReceiptHistoryModel> {
    public final PaymentReceiptStore store;
    public final CompletionCallback listener;

    public PaymentReceiptHistoryFetchCallback(PaymentReceiptStore store, CompletionCallback listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        // Nothing is stored on error. PaymentReceiptStore.loadReceiptHistory clears the history
        // before requesting, so after a failed load it reads null.
        listener.onError(error);
    }

    @Override
    public void onSuccess(PaymentReceiptHistoryModel result) {
        store.receiptHistory = result;
        listener.onSuccess();
    }
}
