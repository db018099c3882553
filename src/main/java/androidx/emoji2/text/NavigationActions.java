/*
 * A Runnable pairing a target with a variant number; run() dispatches on variants 1, 2, 3, 5, 6
 * and 7 and ignores the rest. Variants 2 and 3 share one action. Variant 7 does what DialogActions
 * variant 10 does: it hides the blocked member's progress bar, then closes the screen.
 */
package androidx.emoji2.text;

import androidx.fragment.app.Fragment;

import app.claims3.ClaimManager;
import app.home.BlockedMemberResultCallback;
import app.tortavio.FindTortaVioFragment;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.payment.views.PaymentHostActivity;

/**
 * Work run on the main thread or after a prompt; the variant picks the action on the target.
 */
public final class NavigationActions implements Runnable {
    public final Object target;
    public final int variant;

    public NavigationActions(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 1:
                // The dropdown selection changed.
                ((FindTortaVioFragment) target).validateForm(false);
                break;
            case 2:
            // Both variants start the claim flow from the fragment's activity, which must be a
            // BaseActivity.
            case 3:
                // Claim types are loaded: a new claim is started from the claims list.
                ClaimManager.startSubmitClaim((BaseActivity) ((Fragment) target).getActivity());
                break;
            case 5:
                // Leaving the payment flow was confirmed.
                PaymentHostActivity.navigateBack((PaymentHostActivity) target);
                break;
            case 6:
                // Leaving the card form was confirmed.
                ((Fragment) target).getActivity().onBackPressed();
                break;
            case 7:
                // Signed out: the blocked member's screen closes.
                BaseActivity member = ((BlockedMemberResultCallback) target).member;
                member.hideProgressBar();
                member.finish();
                break;
        }
    }
}
