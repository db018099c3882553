/*
 * Handles a dialog click by kind: kinds 0 and 1 both pass the stored Runnable, the dialog and the
 * button index to CommonUtils.runAndDismiss, and any other kind tells the stored
 * SubmitClaimActivity that leaving the claim was confirmed.
 */
package ca.belletro.ab.common;

import android.content.DialogInterface;

import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;

public final class RunnableDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public RunnableDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        // The target is cast in each branch, so its actual type must match kind or a
        // ClassCastException follows.
        Object obj = this.target;
        switch (i2) {
            case 0:
                CommonUtils.runAndDismiss((Runnable) obj, dialogInterface, i);
                return;
            case 1:
                CommonUtils.runAndDismiss((Runnable) obj, dialogInterface, i);
                return;
            default:
                ((SubmitClaimActivity) obj).leaveClaimConfirmed(dialogInterface);
                return;
        }
    }
}
