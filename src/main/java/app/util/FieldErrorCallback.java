/*
 * Routes a request's completion to an action that DialogUtils.runAction runs on the stored
 * activity, with dismissable always true. An error becomes a FieldErrorAction carrying the error
 * text, title, error, the stored fragment, and the error follow-up. Success becomes ChainedAction
 * kind 0, which hides the progress bar and then runs nextAction.
 */
package app.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callback.CompletionCallback;
import directdeposit.DirectDepositConfirmFragment;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

public final class FieldErrorCallback implements CompletionCallback {
    public final Activity activity;
    /**
     * Follow-up callback that runs only after success, through ChainedAction.
     */
    public final ValueCallback nextAction;
    public final boolean dismissable;
    public final Fragment fragment;
    /**
     * Follow-up callback that runs only after an error, once FieldErrorAction has recorded the
     * field errors.
     */
    public final ValueCallback next;

    public FieldErrorCallback(FragmentActivity activity2, DirectDepositConfirmFragment directDepositConfirmFragment, ValueCallback valueCallback, ValueCallback errorAction) {
        activity = activity2;
        nextAction = valueCallback;
        dismissable = true;
        fragment = directDepositConfirmFragment;
        next = errorAction;
    }

    @Override
    public void onError(ABCError aBCError) {
        String str = StringUtils.getGlobalErrorText(aBCError);
        String errorTitle = StringUtils.getErrorTitle(aBCError);
        BaseActivity activity2 = (BaseActivity) activity;
        DialogUtils.runAction(activity2, new FieldErrorAction(str, errorTitle, fragment, aBCError, next), dismissable);
    }

    @Override
    public void onSuccess() {
        BaseActivity activity2 = (BaseActivity) activity;
        DialogUtils.runAction(activity2, new ChainedAction(nextAction, 0), dismissable);
    }
}
