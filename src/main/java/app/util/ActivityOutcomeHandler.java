/*
 * Completion callback that turns an outcome into dialogs on a stored activity, which must be a
 * BaseActivity at runtime because each path casts it. On success it wraps the ValueCallback in a
 * MultiCallback and shows it. On failure it shows two items in order: first an AlphaOnlyRule, then
 * a SimpleDialogAction carrying the error's message and title.
 */
package app.util;

import android.app.Activity;

import app.callback.CompletionCallback;
import app.callbacks.AlphaOnlyRule;

import callbacks.ValueCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

public final class ActivityOutcomeHandler implements CompletionCallback {

    private final Activity activity;
    private final ValueCallback callback;
    private final boolean cancelable;

    public ActivityOutcomeHandler(Activity activity, ValueCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.cancelable = true;
    }

    @Override
    public void onSuccess() {
        BaseActivity runningActivity = (BaseActivity) activity;
        ValueCallback target = callback;
        MultiCallback dispatcher = new MultiCallback(target);
        // A literal true is passed here, while onError's second call passes the cancelable field;
        // both are true because the constructor fixes that field.
        DialogUtils.show(runningActivity, dispatcher, true);
    }

    @Override
    public void onError(ABCError error) {
        String message = StringUtils.getGlobalErrorText(error);
        String title = StringUtils.getErrorTitle(error);
        Activity activity = this.activity;
        AlphaOnlyRule rule = new AlphaOnlyRule(28);
        DialogUtils.show((BaseActivity) activity, rule, true);
        BaseActivity activity2 = (BaseActivity) activity;
        SimpleDialogAction dispatcher = new SimpleDialogAction(message, 7, title);
        DialogUtils.show(activity2, dispatcher, cancelable);
    }
}
