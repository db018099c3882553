/*
 * A Runnable that pairs a target with a variant number; run() acts only for variants 3, 4 and 9
 * and ignores any other. Variant 3 ignores the target and only sets a preference. Variants 4 and 9
 * need a Fragment that is still attached to an activity.
 */
package androidx.appcompat.widget;

import androidx.fragment.app.Fragment;

import app.menu.SessionPreferences;
import ca.belletro.ab.common.BaseActivity;

/**
 * Work run after a prompt or a request; the variant picks the action on the target fragment.
 */
public final class FragmentPromptActions implements Runnable {
    public final Object target;
    public final int variant;

    public FragmentPromptActions(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 3:
                // Fingerprint confirmed on the security screen: fingerprint sign-in is on.
                SessionPreferences.setBiometricsEnrolled(true);
                break;
            case 4:
                // Leaving the contact form was confirmed.
                ((Fragment) target).getActivity().onBackPressed();
                break;
            case 9:
                // The card could not be set up: back to the card form.
                ((BaseActivity) ((Fragment) target).getActivity()).popBackStack();
                break;
        }
    }
}
