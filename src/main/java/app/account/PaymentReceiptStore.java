package app.account;

import ca.belletro.ab.account.model.receiptOfPayment.GeneratePaymentReceiptModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptHistoryModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailReviewModel;
import ca.belletro.ab.benefits.model.shared.PdfFileModel;

/**
 * Process-wide state of the payment receipt screens: the history, the generated receipt and the
 * mail request answers.
 */
public final class PaymentReceiptStore {

    public static PaymentReceiptStore instance;
    public PaymentReceiptHistoryModel receiptHistory;
    public GeneratePaymentReceiptModel generatedReceipt;
    public PdfFileModel pdfFile;
    public PaymentReceiptMailModel mailModel;
    public PaymentReceiptMailReviewModel reviewModel;
    public PaymentReceiptMailReviewModel mailReviewDraft;

    public static synchronized PaymentReceiptStore getInstance() {
        if (instance == null) {
            instance = new PaymentReceiptStore();
        }
        return instance;
    }
}
