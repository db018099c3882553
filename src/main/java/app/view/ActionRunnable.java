/*
 * Carries an int selector and two untyped slots, and run() branches on the selector. Only variant
 * 2 does anything, so any other value makes run() a no-op, and value is not read by that branch.
 */
package app.view;

import app.fragments.TermsAgreementCallback;
import app.session.UserSession;

import ca.belletro.ab.session.views.activities.LandingPageActivity;

/**
 * Work posted to the main thread; the variant picks the action and how target and value are read.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run(). target must have the type that branch casts to, or run() throws
     * ClassCastException.
     */
    public final int variant;
    public final Object target;
    public final Object value;

    public ActionRunnable(int variant, Object target, Object value) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 2: {
                // Terms accepted: sign-in goes on by the account status.
                LandingPageActivity activity = (LandingPageActivity) ((TermsAgreementCallback) target).fragment.requireActivity();
                // Set on the shared session before navigateByAccountStatus runs, so anything it
                // reads from landingModel already shows the terms as accepted.
                UserSession.getInstance().landingModel.acceptedTermsOfUse = true;
                activity.hideProgressBar();
                activity.navigateByAccountStatus();
                break;
            }
        }
    }
}
