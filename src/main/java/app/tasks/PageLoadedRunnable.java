/*
 * Runnable that performs one of several main-thread actions on an untyped target, chosen by
 * variant. The target must have the type that its variant casts to, or run throws
 * ClassCastException. Variants with no case do nothing.
 */
package app.tasks;

import app.bootstrap.AppKeysSaver;
import app.claims.provider.FindDrugProviderFragment;
import claims.addprovider.AddProviderAddressFragment;
import app.claims.provider.ProviderSearchDialog;
import app.claims3.ClaimManager;
import app.fragments.WebPageClient;
import app.home.ProfileLoader;

import ca.belletro.ab.session.views.activities.HomeActivity;

import com.urbanairship.Autopilot;

/**
 * Work posted to the main thread; the variant picks the action on the target.
 */
public final class PageLoadedRunnable implements Runnable {
    public final Object target;
    public final int variant;

    public PageLoadedRunnable(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        // Each case ends in break, so exactly one action runs per call.
        switch (variant) {
            case 1:
                // The push keys are stored: push can start.
                Autopilot.automaticTakeOff(((AppKeysSaver) target).app);
                break;
            case 3:
                ((AddProviderAddressFragment) target).setNextButtonEnabled();
                break;
            case 5:
                ((FindDrugProviderFragment) target).updateSearchButton(false);
                break;
            // Variant 6 hands the back handling to the dialog's own method.
            case 6:
                ((ProviderSearchDialog) target).handleBackPress();
                break;
            case 9:
                // Claim types are loaded: another claim is started.
                ClaimManager.startSubmitClaimFromHome((HomeActivity) target);
                break;
            // Variant 10 only hides the progress bar of the ProfileLoader's activity and changes
            // nothing else.
            case 10:
                ((ProfileLoader) target).activity.hideProgressBar();
                break;
            case 11:
                // The loaded page takes the keys, so back walks its history.
                ((WebPageClient) target).fragment.balanceWebView.requestFocus();
                break;
        }
    }
}
