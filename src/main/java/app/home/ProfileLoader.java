package app.home;

import app.callback.CompletionCallback;
import app.tasks.PageLoadedRunnable;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.session.views.activities.HomeActivity;

/**
 * Runs a UI task on the home activity after success; errors are ignored.
 */
public final class ProfileLoader implements CompletionCallback {
    public final HomeActivity activity;

    public ProfileLoader(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        activity.runOnUiThread(new PageLoadedRunnable(this, 10));
    }

    /**
     * Errors run nothing here: no UI task is posted and the error is discarded.
     */
    @Override
    public final void onError(ABCError error) {

    }
}
