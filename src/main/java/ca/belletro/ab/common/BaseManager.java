/*
 * Builds ResultCallbacks that run a value action and then a completion callback, holding the
 * success result on the application while its last lifecycle event is ON_STOP.
 */
package ca.belletro.ab.common;

import ca.belletro.ab.MemberServicesApp;

import androidx.lifecycle.Lifecycle;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;

import callbacks.ValueCallback;

public class BaseManager {

    /**
     * Errors go straight to the completion callback. On success the action receives the payload
     * before callback.onSuccess runs, and either may be null.
     */
    public static <T> ResultCallback<T> createManagerCallback(CompletionCallback callback, ValueCallback<T> action) {
        return new ResultCallback<T>() {
            @Override
            public void onError(ABCError e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onSuccess(T payload) {
                MemberServicesApp app = MemberServicesApp.instance;
                // While the app is stopped, the result is stored on the application instead of being delivered
                if (app.lastLifecycleEvent == Lifecycle.Event.ON_STOP) {
                    // Only one pending result is held, so a later success while stopped overwrites
                    // an earlier one.
                    app.pendingPayload = payload;
                    app.pendingCallback = callback;
                    app.pendingAction = action;
                } else {
                    if (action != null)
                        action.run(payload);
                    if (callback != null) callback.onSuccess();
                }
            }
        };
    }
}
