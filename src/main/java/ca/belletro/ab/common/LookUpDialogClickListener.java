/*
 * Routes a dialog button click for a stored ValueCallback: kind 0 goes to
 * CommonUtils.handleDialogClick and any other kind goes to
 * DirectBillProviderLookUpFragment.runPopupCallback, each receiving the callback, the dialog and
 * the clicked button index.
 */
package ca.belletro.ab.common;

import android.content.DialogInterface;

import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;

import callbacks.ValueCallback;

public final class LookUpDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ValueCallback callback;

    public LookUpDialogClickListener(ValueCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                CommonUtils.handleDialogClick(callback, dialogInterface, i);
                return;
            default:
                DirectBillProviderLookUpFragment.runPopupCallback(callback, dialogInterface, i);
                return;
        }
    }
}
