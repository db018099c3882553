/*
 * Dialog button listener whose kind picks the action: kind 0 dismisses the dialog, and every other
 * kind passes the dialog and button to CommonUtils.handleDialogClick.
 */
package ui.dialog;

import android.content.DialogInterface;

import ca.belletro.ab.common.CommonUtils;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ButtonClickListener(int n) {
        this.kind = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.kind) {
            default: {
                CommonUtils.handleDialogClick(dialogInterface, n);
                return;
            }
            case 1: {
                CommonUtils.handleDialogClick(dialogInterface, n);
                return;
            }
            // Kind 0 falls out of the switch to the dismiss below.
            case 0: 
        }
        dialogInterface.dismiss();
    }
}
