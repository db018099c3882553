/*
 * Callback that ends a request by replacing the progress bar with a dialog showing the message
 * given at construction.
 */
package app.account;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import callbacks.ValueCallback;

/**
 * Shows a message from the server (e.g. a validation message) in a simple dialog on the activity
 * it is run with; every kind behaves the same.
 */
public final class StringArgActionHandler implements ValueCallback {
    public final String message;
    public final int kind;

    public StringArgActionHandler(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run(Object obj) {
        // The value must be a BaseActivity or the cast throws.
        BaseActivity activity = (BaseActivity) obj;
        // Hidden before the dialog appears so the spinner doesn't stay behind it.
        activity.hideProgressBar();
        CommonUtils.showSimpleDialog(activity, message);
    }
}
