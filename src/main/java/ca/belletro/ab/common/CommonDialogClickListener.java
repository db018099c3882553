/*
 * Forwards a dialog button click, with the dialog and the clicked button index, to
 * CommonUtils.handleDialogClick for the stored ValueCallback.
 */
package ca.belletro.ab.common;

import android.content.DialogInterface;

import callbacks.ValueCallback;

public final class CommonDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ValueCallback callback;

    public CommonDialogClickListener(ValueCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 and every other kind make the same call, so the value of kind does not change
        // behaviour.
        switch (kind) {
            case 0:
                CommonUtils.handleDialogClick(callback, dialogInterface, i);
                return;
            default:
                CommonUtils.handleDialogClick(callback, dialogInterface, i);
                return;
        }
    }
}
