/*
 * Review-screen click listener that opens the additional-information step for editing. It uses the
 * review fragment only to reach its activity.
 */
package app.actions;

import android.view.View;

import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Opens AdditionalInfoFragment from the review screen. The host activity must be a BaseActivity,
 * or the cast throws.
 */
public final class AdditionalInfoEditClickListener implements View.OnClickListener {
    public final SubmitClaimReviewFragment host;

    public AdditionalInfoEditClickListener(
            SubmitClaimReviewFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The activity is read at click time, not at construction, so it is the one the fragment
        // is attached to then.
        BaseActivity baseActivity = (BaseActivity) host.getActivity();
        DialogUtils.openFragment(new AdditionalInfoFragment(), baseActivity, true);
    }
}
