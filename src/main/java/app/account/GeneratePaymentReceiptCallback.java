/*
 * Connects the receipt generation request to a CompletionCallback. On success the result lands in
 * the shared store, where the screens read it once the listener is told.
 */
package app.account;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.account.model.receiptOfPayment.GeneratePaymentReceiptModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores a generated receipt and its PDF on the PaymentReceiptStore, then tells the listener.
 */
public final class GeneratePaymentReceiptCallback implements ResultCallback<GeneratePaymentReceiptModel> {
    public final PaymentReceiptStore store;
    public final CompletionCallback listener;

    public GeneratePaymentReceiptCallback(PaymentReceiptStore store, CompletionCallback listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        // On error both store fields keep their previous values.
        listener.onError(error);
    }

    @Override
    public void onSuccess(GeneratePaymentReceiptModel result) {
        store.generatedReceipt = result;
        // The PDF is also kept in its own field, taken from the same result, so screens can reach
        // it without the receipt model.
        store.pdfFile = result.getPdfFileModel();
        listener.onSuccess();
    }
}
