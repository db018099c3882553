/*
 * Handles a dialog button click according to the type code, using an untyped target. Code 0
 * restores the mail fragment's submit button text and wires the button to submit. Code 1 runs the
 * target Runnable through the shared helper with the dialog and button. Any other code hands the
 * target, dialog and button to the attribution dialog manager.
 */
package app.receipt;

import android.content.DialogInterface;

import ca.belletro.ab.common.CommonUtils;

import com.mapbox.maps.plugin.attribution.AttributionDialogManagerImpl;

public final class ReceiptDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target;

    public ReceiptDialogClickListener(Object obj,int i){
        this.type=i;
        this.target=obj;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch(type){

            case 0:
                PaymentReceiptMailFragment fragment=(PaymentReceiptMailFragment) target;
                fragment.binding.submitButton.setText(fragment.receiptModel.getNextButtonText());
                // Replaces whatever click listener the submit button had with one that calls
                // submitPayment.
                fragment.binding.submitButton.setOnClickListener(new ReceiptSubmitClickListener(fragment));

                dialog.dismiss();

                return;

            case 1:
                CommonUtils.runAndDismiss((Runnable) target, dialog, which);
                return;
        }
        AttributionDialogManagerImpl.b((AttributionDialogManagerImpl) target, dialog, which);
    }
}
