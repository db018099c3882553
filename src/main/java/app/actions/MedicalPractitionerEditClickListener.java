/*
 * Every click builds a new MedicalPractitionerFragment and opens it through
 * DialogUtils.openFragment, with true as the last argument. The host's activity is read at click
 * time, so the review fragment must still be attached when the click happens.
 */
package app.actions;

import android.view.View;

import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Opens MedicalPractitionerFragment from the review screen to edit the medical practitioner step. The host activity must be a BaseActivity.
 */
public final class MedicalPractitionerEditClickListener implements View.OnClickListener {
    public final SubmitClaimReviewFragment host;

    public MedicalPractitionerEditClickListener(SubmitClaimReviewFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity baseActivity = (BaseActivity) host.getActivity();
        DialogUtils.openFragment(new MedicalPractitionerFragment(), baseActivity, true);
    }
}
