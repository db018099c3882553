/*
 * Dialog button listener that sets the consent flag on the consent fragment and closes the dialog.
 * kind is stored, but the shown code does not read it.
 */
package app.actions;

import android.content.DialogInterface;

/**
 * "Start a new claim" in the existing-claim dialog of the consent step: the claim in progress is
 * left aside, so the new claim needs the consent again.
 */
public final class ConsentStartNewClaimListener implements DialogInterface.OnClickListener {
    public final SubmitClaimConsentFragment fragment;
    public final int kind;

    public ConsentStartNewClaimListener(SubmitClaimConsentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the flag changes here; asking for consent again is left to the fragment code that
        // reads needsConsent.
        fragment.needsConsent = true;
        dialogInterface.dismiss();
    }
}
