package app.home;

import app.benefits.ui.TaskRunnable;
import app.callback2.RequestCallback;
import app.tasks.SubmitClaimCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.session.views.activities.HomeActivity;

/***
 * Request callback that hands its result over to the UI thread of the home activity
 */
public final class HomeResultCallback implements RequestCallback {
    public final HomeActivity activity;

    public HomeResultCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Both outcomes are posted with runOnUiThread, so the follow-up work touches views on the main
     * thread whatever thread reports the result.
     */
    @Override
    public final void onSuccess() {
        activity.runOnUiThread(new TaskRunnable(this, 10));
    }

    @Override
    public final void onError(ABCError error) {
        activity.runOnUiThread(new SubmitClaimCallback(this, 5));
    }
}
