/*
 * Completion callback that responds to an operation's outcome by showing an item on a stored
 * activity through DialogUtils.show. On success it wraps the given ValueCallback in a
 * ChainedAction. On failure it builds message and title text from the error and hands them to a
 * ProviderPopupCallback. The cancelable flag is fixed at true by the constructor and is passed on
 * both paths.
 */
package app.util;

import app.callback.CompletionCallback;

import callbacks.ValueCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import findprovider.ProviderPopupCallback;

public final class ActivityCallHandler implements CompletionCallback {

    private final BaseActivity activity;
    private final ValueCallback callback;
    private final boolean cancelable;

    public ActivityCallHandler(BaseActivity activity, ValueCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.cancelable = true;
    }

    @Override
    public void onSuccess() {
        ValueCallback target = callback;
        ChainedAction action = new ChainedAction(target, 1);
        DialogUtils.show(activity, action, cancelable);
    }

    @Override
    public void onError(ABCError error) {
        String message = StringUtils.getGlobalErrorText(error);
        String title = StringUtils.getErrorTitle(error);
        BaseActivity activity = this.activity;
        ProviderPopupCallback callback = new ProviderPopupCallback(activity, message, title);
        DialogUtils.show(activity, callback, cancelable);
    }
}
