/*
 * Turns a request's completion into an action that DialogUtils.runAction runs on the stored
 * activity. Both paths cast that activity to BaseActivity, so it must be one. An error builds a
 * CallbackAction from the global error text, the error title, the error and the error list.
 * Success builds ContentClickListener kind 6 from the same list and the follow-up callback.
 */
package app.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.callback.CompletionCallback;
import app.claims.drugexpense.CallbackAction;
import app.content.ContentClickListener;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

import java.util.List;

public final class DrugBenefitsCallback implements CompletionCallback {
    public final Activity activity;
    public final List errors;
    public final ValueCallback nextAction;
    public final boolean dismissable;

    public DrugBenefitsCallback(FragmentActivity activity2, ValueCallback valueCallback, List list) {
        activity = activity2;
        errors = list;
        nextAction = valueCallback;
        // This constructor always sets dismissable to true, and that value is passed to every
        // runAction call.
        dismissable = true;
    }

    @Override
    public void onError(ABCError aBCError) {
        String errorText = StringUtils.getGlobalErrorText(aBCError);
        String errorTitle = StringUtils.getErrorTitle(aBCError);
        BaseActivity activity2 = (BaseActivity) activity;
        DialogUtils.runAction(activity2, new CallbackAction(errorText, errorTitle, aBCError, errors), dismissable);
    }

    @Override
    public void onSuccess() {
        BaseActivity activity2 = (BaseActivity) activity;
        DialogUtils.runAction(activity2, new ContentClickListener(6, errors, nextAction), dismissable);
    }
}
