/*
 * Handles a dialog button click by kind: kind 0 only dismisses the dialog, and every other kind
 * passes the dialog and button to CommonUtils.handleDialogClick.
 */
package app.claims.ui;

import android.content.DialogInterface;

import ca.belletro.ab.common.CommonUtils;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                CommonUtils.handleDialogClick(dialog, which);
                break;
        }
    }
}
