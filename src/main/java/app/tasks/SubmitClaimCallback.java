/*
 * Runnable that applies one of three actions, chosen by variant, to an untyped target on the main
 * thread. The target must match the cast of its variant, and other variants do nothing.
 */
package app.tasks;

import app.home.HomeResultCallback;
import app.payment.ui.OneTimePaymentReviewFragment;
import findprovider.FindHealthProviderFragment;

import ca.belletro.ab.session.views.activities.HomeActivity;

/**
 * Work run on the main thread; the variant picks the action on the target.
 */
public final class SubmitClaimCallback implements Runnable {
    public final Object target;
    public final int variant;

    public SubmitClaimCallback(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 2:
                ((FindHealthProviderFragment) target).updateSearchButton(false);
                break;
            case 3:
                // The payment terms were accepted.
                ((OneTimePaymentReviewFragment) target).submitPayment();
                break;
            // Both steps act on the HomeActivity held by the HomeResultCallback; the progress bar
            // is hidden before the stack is cleared and the landing screen returns.
            case 5: {
                // The sign-out request failed: the sign-in screen still comes back, as on success.
                HomeActivity activity = ((HomeResultCallback) target).activity;
                activity.hideProgressBar();
                activity.clearAndReturnToLandingScreen();
                break;
            }
        }
    }
}
