/*
 * Review-screen click listener that reopens the disability details step, reaching the activity
 * through the review fragment.
 */
package app.actions;

import android.view.View;

import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Opens DisabilityDetailStepFragment from the review screen to edit the disability details step. The host activity must be a BaseActivity.
 */
public final class DisabilityDetailEditClickListener implements View.OnClickListener {
    public final SubmitClaimReviewFragment host;

    public DisabilityDetailEditClickListener(SubmitClaimReviewFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time, so it is the activity the fragment is attached to then. Any other
        // activity type makes the cast throw.
        BaseActivity baseActivity = (BaseActivity) host.getActivity();
        DialogUtils.openFragment(new DisabilityDetailStepFragment(), baseActivity, true);
    }
}
