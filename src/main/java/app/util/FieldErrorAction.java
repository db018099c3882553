/*
 * Handles a failed request on a BaseActivity. It hides the progress bar, shows a dialog only when
 * the message is non-empty, and records the error in FieldErrorManager. Finally it hands the
 * activity to the optional next callback. The message must not be null, since isEmpty is called on
 * it.
 */
package app.util;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.FieldErrorManager;

import callbacks.ValueCallback;

public final class FieldErrorAction implements ValueCallback {
    public final String message;
    public final String title;
    public final Fragment fragment;
    public final ABCError error;
    public final ValueCallback next;

    public FieldErrorAction(String message, String title, Fragment fragment, ABCError error, ValueCallback next) {
        this.message = message;
        this.title = title;
        this.fragment = fragment;
        this.error = error;
        this.next = next;
    }

    @Override
    public void run(Object obj) {
        BaseActivity activity = (BaseActivity) obj;
        activity.hideProgressBar();
        if (!message.isEmpty()) {
            CommonUtils.showSimpleDialog(activity, title, message);
        }
        // The errors are keyed by the fragment's class, not by the instance, and a null fragment
        // would throw here.
        FieldErrorManager.getInstance().setErrors(fragment.getClass(), error);
        if (next != null) {
            next.run(activity);
        }
    }
}
