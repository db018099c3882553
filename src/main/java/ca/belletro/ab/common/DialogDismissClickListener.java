/*
 * Handles a dialog click with no callback: kind 0 defers to CommonUtils.handleDialogClick with the
 * dialog and the button index, and any other kind just dismisses the dialog.
 */
package ca.belletro.ab.common;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                CommonUtils.handleDialogClick(dialogInterface, i);
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
