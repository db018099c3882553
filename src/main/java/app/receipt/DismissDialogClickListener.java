/*
 * Handles a dialog button click according to the type code. Codes 3 and 4 pass the dialog and the
 * pressed button to the shared dialog-click helper. Codes 0, 1 and 2, and any unlisted code,
 * simply dismiss the dialog.
 */
package app.receipt;

import android.content.DialogInterface;

import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.CommonUtils;

import claims.submit.fragments.ClaimDetailsFragment;

import app.dependent.ui.RemoveDependentReviewFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public DismissDialogClickListener(int i) {
        this.type=i;
    }

    @Override
    public void onClick(DialogInterface di, int which) {

        switch(type){

            case 0:
                    int i=PaymentReceiptMailFragment.INITIAL_STATE;
                    di.dismiss();
                    return;

            case 1:

                int j= SubmitClaimActivity.DEFAULT_INDEX;

                di.dismiss();
                return;

            case 2:
                String[] strings=ClaimDetailsFragment.DOC_EXTENSIONS;
                di.dismiss();
                return;

            case 3:

                // Unlike the dismissing branches, this one does not close the dialog here; that is
                // left to the helper, along with the button index.
                CommonUtils.handleDialogClick(di, which);
                return;

            case 4:
                CommonUtils.handleDialogClick(di, which);
                return;
        }
        int k=RemoveDependentReviewFragment.DEFAULT_INDEX;
        di.dismiss();
    }
}
