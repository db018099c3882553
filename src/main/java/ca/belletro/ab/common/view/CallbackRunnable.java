/*
 * Runs one of several unrelated callback actions, chosen by a case number, on a target object and
 * an argument that are both fixed at construction. run() copies the three final fields into locals
 * and casts target and argument to whatever types the selected case expects, so a mismatched pair
 * fails with ClassCastException. The cases post a picked file to an upload view, show an error
 * dialog on the UI thread, pass an activity to a value callback, complete a one-shot provider, or
 * pass a map entry and lifecycle state to LifecycleMonitorAndroid.d.
 */
package ca.belletro.ab.common.view;

import android.app.Activity;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.objects.MobileFileObject;

import app.claims.upload.ExistingClaimCheckCallback;
import app.util.ErrorDialogRunnable;

import callbacks.ValueCallback;

import com.mapbox.common.LifecycleMonitorAndroid;
import com.mapbox.common.LifecycleState;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import provision.SingleProvider;

import java.util.Map;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run(); every value other than 0 to 3 falls through to the default
     * branch.
     */
    public final int caseId;

    public final Object target;
    public final Object argument;

    public CallbackRunnable(int caseId, Object target, Object argument) {

        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        int caseId = this.caseId;
        Object target = this.target;
        Object argument = this.argument;

        switch (caseId) {
            case 0:
                ((UploadSectionDetail) target).hideProgressAndPostPicker((MobileFileObject) argument);
                return;
            case 1:
                ExistingClaimCheckCallback existingClaimCheckCallback = (ExistingClaimCheckCallback) target;
                ABCError error = (ABCError) argument;
                Activity activity = existingClaimCheckCallback.host.fragment.getActivity();
                String globalErrorMessage = error.getGlobalFieldMessage().getGlobalErrorMessage();
                // getActivity() returns null when the fragment is not attached, and in that case
                // the error message is dropped without any dialog.
                if (activity != null) {
                    activity.runOnUiThread(new ErrorDialogRunnable(activity, globalErrorMessage));
                }
                return;
            case 2:
                ((ValueCallback) target).run((BaseActivity) argument);
                return;
            case 3:
                SingleProvider singleProvider = (SingleProvider) target;
                Provider providerResult = (Provider) argument;
                // Completing the provider a second time throws, because after the first completion
                // result no longer equals NOT_SET.
                if (singleProvider.result != SingleProvider.NOT_SET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler providerListener;
                // Clearing the listener and storing the result happen under the provider's own
                // lock, so code that synchronizes on the same provider sees both changes together;
                // the listener is then called after the lock is released.
                synchronized (singleProvider) {
                    providerListener = singleProvider.listener;
                    singleProvider.listener = null;
                    singleProvider.result = providerResult;
                }
                providerListener.handle(providerResult);
                return;
            default:
                LifecycleMonitorAndroid.d((Map.Entry) target, (LifecycleState) argument);
                return;
        }
    }
}
