/*
 * One dialog button listener whose kind picks the action on its target: disable the provider
 * screen's add button, leave the review claim screen, hand the click to CommonUtils, or open the
 * device security settings.
 */
package claims.submit.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import ca.belletro.ab.common.CommonUtils;

import app.claims.ui.ReviewClaimFragment;
import callbacks.ValueCallback;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // Only kind 2 passes on which button was pressed; the other kinds act the same for every
        // button.
        switch (this.kind) {
            case 0:
                ((SelectProviderFragment)this.target).binding.doubleButton.setRightButtonEnabled(false);
                dialogInterface.dismiss();
                return;
            case 1: {
                final ReviewClaimFragment reviewClaimFragment = (ReviewClaimFragment)this.target;
                dialogInterface.dismiss();
                // The dialog is dismissed before going back so it does not outlive the screen it
                // belongs to.
                reviewClaimFragment.getActivity().onBackPressed();
                return;
            }
            case 2:
                CommonUtils.handleDialogClick((ValueCallback)this.target, dialogInterface, n);
                return;
            // Any kind outside 0 to 2 expects a Fragment target and leaves the dialog for the
            // system to close.
            default: {
                final Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                // Request code 1 lets the landing page recognise the return from security settings.
                ((androidx.fragment.app.Fragment) this.target).requireActivity().startActivityForResult(intent, 1);
                return;
            }
        }
    }
}
