/*
 * Every click builds a new PaperStep2Fragment and opens it through DialogUtils.openFragment, with
 * true as the last argument. The activity cast happens at click time, so the review fragment must
 * be attached then.
 */
package app.actions;

import android.view.View;

import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Opens PaperStep2Fragment from the review screen to edit the cause of disability step (step 2). The host activity must be a BaseActivity.
 */
public final class ReasonEditClickListener implements View.OnClickListener {
    public final SubmitClaimReviewFragment host;

    public ReasonEditClickListener(SubmitClaimReviewFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity baseActivity = (BaseActivity) host.getActivity();
        DialogUtils.openFragment(new PaperStep2Fragment(), baseActivity, true);
    }
}
