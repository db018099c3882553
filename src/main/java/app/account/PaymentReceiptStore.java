/*
 * Lazily created singleton that is both the data cache of the receipt screens and the starting
 * point of their requests. Each load method clears the field it refills, then starts a request
 * whose callback writes the answer back into this instance before the caller is notified. The
 * caller then reads the field from here. The generated receipt and the mail answers are filled by
 * callbacks that other code builds with this store.
 */
package app.account;

import ca.belletro.ab.account.model.receiptOfPayment.GeneratePaymentReceiptModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptHistoryModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailReviewModel;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;
import ca.belletro.ab.common.BaseManager;

import app.callback.CompletionCallback;

import requests.ReceiptMailFormRequest;
import requests.ReceiptPaymentJob;

/**
 * Process-wide state of the payment receipt screens: the history, the generated receipt and the
 * mail request answers.
 */
public final class PaymentReceiptStore {

    public static PaymentReceiptStore instance;
    public PaymentReceiptHistoryModel receiptHistory;
    public GeneratePaymentReceiptModel generatedReceipt;
    /**
     * Set together with generatedReceipt from the same result.
     */
    public PdfFileModel pdfFile;
    /**
     * Written only by loadMailForm.
     */
    public PaymentReceiptMailModel mailModel;
    public PaymentReceiptMailReviewModel reviewModel;
    /**
     * Filled by PaymentReceiptMailDraftCallback and kept separate from reviewModel, though both
     * have the same type.
     */
    public PaymentReceiptMailReviewModel mailReviewDraft;

    public static synchronized PaymentReceiptStore getInstance() {
        if (instance == null) {
            instance = new PaymentReceiptStore();
        }
        return instance;
    }

    /** Loads the history of the default period for the receipt screen, then tells the callback. */
    public void loadReceiptHistory(CompletionCallback callback) {
        // Cleared first, so a caller reading after a failed load finds null rather than an earlier
        // history.
        receiptHistory = null;
        // The two empty strings go to the request as they are, and the callback writes the answer
        // back into this instance.
        new ReceiptPaymentJob(new PaymentReceiptHistoryFetchCallback(this, callback), "", "");
    }

    /** Loads the receipt-by-mail form, then tells the callback. */
    public void loadMailForm(CompletionCallback callback) {
        mailModel = null;
        // The lambda writes the form into mailModel on this instance, and createManagerCallback
        // pairs it with the caller's callback.
        new ReceiptMailFormRequest(BaseManager.createManagerCallback(callback, (PaymentReceiptMailModel model) -> mailModel = model));
    }
}
