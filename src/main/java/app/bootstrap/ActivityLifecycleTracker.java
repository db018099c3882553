/*
 * Lifecycle callback that records the resumed activity in MemberServicesApp and replays work
 * queued on the app while it was stopped. onActivityStopped marks ON_STOP only for the current
 * activity. The next onActivityResumed sees that mark and runs either the pending activity action,
 * or the pending action and callback. It then clears every pending field.
 */
package app.bootstrap;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

/**
 * Tracks the current activity and runs pending work when a stopped activity is resumed.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final MemberServicesApp app;

    public ActivityLifecycleTracker(MemberServicesApp app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MemberServicesApp app = this.app;
        app.currentActivity = activity;
        // Pending work runs only after the current activity itself stopped, for example when the
        // app went to the background.
        if(app.lastLifecycleEvent == Lifecycle.Event.ON_STOP) {
            app.lastLifecycleEvent = Lifecycle.Event.ON_RESUME;
            if(app.pendingActivityAction != null) {
                // Shows the progress bar first (NavigationAction code 0) and then runs the pending
                // activity action. Both casts require the resumed activity to be a BaseActivity.
                DialogUtils.runOnActivity((BaseActivity) activity, new NavigationAction(0), true);
                DialogUtils.runOnActivity((BaseActivity) app.currentActivity, app.pendingActivityAction, true);
            } else {
                if(app.pendingAction != null) {
                    app.pendingAction.run(app.pendingPayload);
                }

                if(app.pendingCallback != null) {
                    app.pendingCallback.onSuccess();
                }
            }
        }

        // These fields are cleared on every resume, so work queued without a preceding stop is
        // dropped rather than kept.
        app.lastLifecycleEvent = Lifecycle.Event.ON_RESUME;
        app.pendingActivityAction = null;
        app.pendingAction = null;
        app.pendingCallback = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        MemberServicesApp app = this.app;
        // During a switch the new activity resumes before the old one stops. This check keeps that
        // old stop from marking the app as stopped.
        if (app.currentActivity == activity) {
            app.lastLifecycleEvent = Lifecycle.Event.ON_STOP;
        }
    }
}
