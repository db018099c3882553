/*
 * Callback that works only on the BaseActivity it receives and takes no data from the password
 * request itself.
 */
package app.account;

import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

/**
 * Runs once the password is changed: the progress bar goes and the change screen closes.
 */
public final class ChangeResultListener implements ValueCallback<BaseActivity> {
    @Override
    public void run(BaseActivity activity) {
        activity.hideProgressBar();
        // Closing goes through the activity's Back handling, so anything the activity does on Back
        // also runs here.
        activity.onBackPressed();
    }
}
