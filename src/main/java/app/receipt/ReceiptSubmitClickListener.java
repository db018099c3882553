/*
 * Click handler that submits the mail fragment's current date range by calling the static
 * submitPayment with the fragment it was built for.
 */
package app.receipt;

import android.view.View;

public final class ReceiptSubmitClickListener implements View.OnClickListener {

    public final PaymentReceiptMailFragment fragment;

    public ReceiptSubmitClickListener(PaymentReceiptMailFragment f){
        this.fragment=f;
    }

    @Override
    public void onClick(View v) {
        PaymentReceiptMailFragment.submitPayment(fragment);
    }
}
