/*
 * Handles a dialog button click according to the type code. Type 0 only dismisses the dialog. Any
 * other value passes the dialog and the pressed button index to the shared dialog-click helper.
 */
package app.receipt;

import android.content.DialogInterface;

import ca.belletro.ab.common.CommonUtils;

public final class CommonDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public CommonDialogClickListener(int i) {
        this.type=i;
    }

    @Override
    public void onClick(DialogInterface di, int which) {

        switch(type){

            case 0:
                int i=PaymentReceiptMailFragment.INITIAL_STATE;
                di.dismiss();
                return;
        }
        CommonUtils.handleDialogClick(di, which);
    }
}
