/*
 * Handles a click on the home screen's pending plan-change text. It builds a
 * ReviewBeltaLixChangeFragment, wraps it in a dialog for the host activity through
 * DialogUtils.createDialog, and passes that dialog to the shared BeltaLixReviewStore's review
 * request.
 */
package app.fragments;

import ca.belletro.ab.common.BaseActivity;

import app.beltalix.ui.ReviewBeltaLixChangeFragment;
import app.callback2.ClickListener;
import app.util.DialogUtils;
import profile.state.BeltaLixReviewStore;

public final class BaseActivityClickListener implements ClickListener {

    public final HomeFragment home;

    public BaseActivityClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick() {
        BeltaLixReviewStore reviewStore = BeltaLixReviewStore.getInstance();
        // The cast assumes the host activity extends BaseActivity.
        BaseActivity activity = (BaseActivity) home.getActivity();
        ReviewBeltaLixChangeFragment reviewBeltaLixChangeFragment=new ReviewBeltaLixChangeFragment();

        reviewStore.requestReviewBeltaLixChange(DialogUtils.createDialog(reviewBeltaLixChangeFragment,activity,true));
    }

}
