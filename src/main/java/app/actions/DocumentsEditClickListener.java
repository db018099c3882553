/*
 * Review-screen click listener that reopens the supporting-documents step through the review
 * fragment's activity.
 */
package app.actions;

import android.view.View;

import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Opens DocumentsFragment from the review screen. The host activity must be a BaseActivity.
 */
public final class DocumentsEditClickListener implements View.OnClickListener {
    public final SubmitClaimReviewFragment host;

    public DocumentsEditClickListener(
            SubmitClaimReviewFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Looked up on each click rather than stored, so a recreated activity is picked up.
        BaseActivity baseActivity = (BaseActivity) host.getActivity();
        DialogUtils.openFragment(new DocumentsFragment(), baseActivity, true);
    }
}
