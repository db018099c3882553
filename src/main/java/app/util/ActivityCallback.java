/*
 * Request callback that, on success, posts a TaskRunnable built from the stored activity onto that
 * activity's UI thread; onError has an empty body, so errors produce no visible effect.
 */
package app.util;

import android.app.Activity;

import app.benefits.ui.TaskRunnable;
import app.callback2.RequestCallback;

import ca.belletro.ab.common.ABCError;

public final class ActivityCallback implements RequestCallback {

    private final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Activity activityToRun = activity;
        activityToRun.runOnUiThread(new TaskRunnable(activityToRun, 11));
    }

    @Override
    public void onError(ABCError error) {
    }
}
