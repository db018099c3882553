/*
 * Completion callback that runs after the credentials load succeeds. It copies the dev and prod
 * key and secret from UACredentialsStore into SessionPreferences, each passed through
 * BundleUtils.encode. It then sets MemberServicesApp's attached flag and posts a
 * PageLoadedRunnable to the main thread. Errors are ignored, so nothing is stored or posted on
 * failure.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;


import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.UACredentialsModel;

import app.callback.CompletionCallback;

import app.menu.SessionPreferences;

import profile.state.UACredentialsStore;

import app.util.BundleUtils;

import app.tasks.PageLoadedRunnable;

/**
 * Stores the Urban Airship keys once the production credentials are available.
 */
public final class AppKeysSaver implements CompletionCallback {

    public final MemberServicesApp app;

    public AppKeysSaver(MemberServicesApp app) {
        this.app = app;
    }

    @Override
    public void onError(ABCError abc) {
    }

    @Override
    public void onSuccess() {
        UACredentialsModel credentialsModel = UACredentialsStore.getInstance().uaCredentials;
        // Nothing happens unless both production values are non-empty. The dev pair is written
        // whenever this holds. The model's getters are expected to return non-null strings.
        if (credentialsModel.getAppKeyProd().length() != 0 && credentialsModel.getAppSecretProd().length() != 0) {
            String encodedAppKeyDev = credentialsModel.getAppKeyDev();
            // Each value uses its own editor and commit, which writes synchronously. All four are
            // persisted before attached is set.
            SharedPreferences.Editor editor = SessionPreferences.preferences.edit();
            editor.putString("PREFS_UA_DEV_KEY", BundleUtils.encode(encodedAppKeyDev));
            editor.commit();
            String encodedAppSecretDev = credentialsModel.getAppSecretDev();
            SharedPreferences.Editor editor2 = SessionPreferences.preferences.edit();
            editor2.putString("PREFS_UA_DEV_SECRET", BundleUtils.encode(encodedAppSecretDev));
            editor2.commit();
            String encodedProdKey = credentialsModel.getAppKeyProd();
            SharedPreferences.Editor editor3 = SessionPreferences.preferences.edit();
            editor3.putString("PREFS_UA_PROD_KEY", BundleUtils.encode(encodedProdKey));
            editor3.commit();
            String encodedProdSecret = credentialsModel.getAppSecretProd();
            SharedPreferences.Editor editor4 = SessionPreferences.preferences.edit();
            editor4.putString("PREFS_UA_PROD_SECRET", BundleUtils.encode(encodedProdSecret));
            editor4.commit();
            MemberServicesApp.instance.attached = true;
            // PageLoadedRunnable reaches the UI thread either way. With no tracked activity, a
            // Handler on the main looper posts it instead.
            Activity activity = this.app.currentActivity;
            if (activity != null) {
                activity.runOnUiThread(new PageLoadedRunnable(this, 1));
            } else {
                (new Handler(Looper.getMainLooper())).post(new PageLoadedRunnable(this, 1));
            }

        }
    }

}
