/*
 * Handles a dialog button click by dismissing the dialog, whatever the type code or the pressed
 * button. It suits any dialog button whose only job is to close the dialog.
 */
package app.receipt;

import android.content.DialogInterface;

import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.EditDependentReviewFragment;

import app.util.AppConstants;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public DialogDismissClickListener(int i){
        this.type=i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Codes 0 to 3 each return after dismissing, and any other code falls through to the
        // dismiss below. Either way, each click closes the dialog exactly once.
        switch (type){

            case 0:
                int index=PaymentReceiptMailFragment.INITIAL_STATE;
                dialog.dismiss();
                return;

            case 1:
                dialog.dismiss();
                return;

            case 2:
                int i=AddDependentReviewFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;

            case 3:
                int j=EditDependentReviewFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;
        }
        String string=AppConstants.DEFAULT_VALUE;
        dialog.dismiss();
    }
}
