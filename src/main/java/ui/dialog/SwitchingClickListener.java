/*
 * Dialog button listener that runs one of five actions chosen by kind, casting target to the type
 * that action needs, so a kind paired with the wrong target throws ClassCastException. The pressed
 * button index is never read.
 */
package ui.dialog;

import android.content.DialogInterface;

import apptentive.com.android.feedback.Apptentive;

import app.actions.SubmitClaimConsentFragment;

import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;

import claims.submit.fragments.SelectProviderFragment;

import app.fragments.SignInFragment;

import app.claims3.SalaryContinuanceManager;

import app.fragments.HomeFragment;


public final class SwitchingClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchingClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            // Any other kind marks the home prompt handled and dismisses the dialog.
            default: {
                ((HomeFragment)this.target).homeData.promptHandled = true;
                dialogInterface.dismiss();
                return;
            }
            // Kind 3 presents sign-in on the activity without dismissing the dialog.
            case 3: {
                ((BaseActivity)this.target).presentFragment(new SignInFragment());
                return;
            }
            case 2: {
                ((SelectProviderFragment)this.target).binding.doubleButton.setRightButtonEnabled(false);
                dialogInterface.dismiss();
                return;
            }
            // Kind 1 sets needsConsent to false and syncs the checkbox with the stored consent,
            // without dismissing.
            case 1: {
                ((SubmitClaimConsentFragment)this.target).needsConsent = false;
                ((SubmitClaimConsentFragment)this.target).binding.checkBox.setChecked(SalaryContinuanceManager.getInstance().consentAccepted);
                return;
            }
            // Kind 0 falls through to the abandon steps below.
            case 0: 
        }
        // Logs the abandon event with Apptentive, dismisses the dialog, then closes the
        // submission.
        SubmitClaimActivity activity = (SubmitClaimActivity)this.target;
        Apptentive.engage("submit_claim_abandon");
        dialogInterface.dismiss();
        activity.closeSubmission();
    }
}
