/*
 * Dialog confirm handler that resubmits the mail fragment's current date range as a draft request.
 * It reads the start and end dates from the fragment's inputs and clears the store's mail review
 * draft and PDF file. It then starts a submit job with a draft callback and a loading indicator.
 */
package app.receipt;

import app.account.DentalListViewReadyAction;
import app.account.PaymentReceiptMailDraftCallback;
import app.account.PaymentReceiptStore;

import android.content.DialogInterface;

import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import requests.ReceiptSubmitJob;

public final class ReceiptConfirmClickListener implements DialogInterface.OnClickListener {

    public final PaymentReceiptMailFragment fragment;

    public ReceiptConfirmClickListener(PaymentReceiptMailFragment f){
        this.fragment=f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        PaymentReceiptMailFragment f=fragment;

        String startDate = f.binding.secondInput.getText().toString();
        String endDate = f.binding.firstInput.getText().toString();
        PaymentReceiptStore paymentReceiptStore = PaymentReceiptStore.getInstance();

        paymentReceiptStore.mailReviewDraft = null;
        paymentReceiptStore.pdfFile = null;

        // The indicator's action is bound to this listener rather than to the fragment, and the
        // job gets false where submitPayment passes true.
        ActivityOutcomeHandler loadingIndicator = DialogUtils.createLoadingIndicator(f.getActivity(), new DentalListViewReadyAction(this,5));
        PaymentReceiptMailDraftCallback callback = new PaymentReceiptMailDraftCallback(paymentReceiptStore, loadingIndicator);
        new ReceiptSubmitJob(callback,
                startDate,
                endDate,
                false);
    }
}
