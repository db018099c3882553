/*
 * Completion callback for a fragment activity that must also be a BaseActivity at runtime. On
 * success it shows an ActionRunner built from the ValueCallback. On failure it shows two items in
 * order: a MultiTypeCallback, then a ClaimActionHandler with the error's message and title.
 */
package app.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.account.MultiTypeCallback;
import app.callback.CompletionCallback;
import app.claims3.ClaimActionHandler;

import callbacks.ValueCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.provider.ActionRunner;

public final class FragmentActivityHandler implements CompletionCallback {

    private final Activity activity;
    private final ValueCallback callback;
    private final boolean cancelable;

    public FragmentActivityHandler(FragmentActivity activity, ValueCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.cancelable = true;
    }

    @Override
    public void onSuccess() {
        BaseActivity activity = (BaseActivity) this.activity;
        ValueCallback callback = this.callback;
        ActionRunner runner = new ActionRunner(callback, 9);
        DialogUtils.show(activity, runner, true);
    }

    @Override
    public void onError(ABCError error) {
        String message = StringUtils.getGlobalErrorText(error);
        String title = StringUtils.getErrorTitle(error);
        Activity activity = this.activity;
        MultiTypeCallback emptyCallback = new MultiTypeCallback(14);
        DialogUtils.show((BaseActivity) activity, emptyCallback, true);
        BaseActivity activity2 = (BaseActivity) activity;
        ClaimActionHandler claimCallback = new ClaimActionHandler(7, message, title);
        // Only this last call uses the cancelable field, which the constructor fixes at true, so
        // every show call here passes true.
        DialogUtils.show(activity2, claimCallback, cancelable);
    }
}
