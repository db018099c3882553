/*
 * Turns a request's completion into an action that DialogUtils.runAction runs on the stored
 * activity, always with true. An error shows the global error text and title through
 * MessageDialogAction, which does nothing beyond hiding the progress bar when the text is empty.
 * Success runs CallbackDispatcher2 kind 1 with the provider lookup fragment passed to the
 * constructor.
 */
package app.util;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;

import app.callback.CompletionCallback;
import claims.submit.fragments.CallbackDispatcher2;

public final class ProviderLookupCallback implements CompletionCallback {
    public final BaseActivity activity;
    public final Fragment fragment;

    public ProviderLookupCallback(DirectBillProviderLookUpFragment directBillProviderLookUpFragment, BaseActivity activity) {
        this.activity = activity;
        fragment = directBillProviderLookUpFragment;
    }

    @Override
    public void onError(ABCError aBCError) {
        String message = StringUtils.getGlobalErrorText(aBCError);
        String title = StringUtils.getErrorTitle(aBCError);
        MessageDialogAction messageDialogAction = new MessageDialogAction(message, 0, title);
        DialogUtils.runAction(activity, messageDialogAction, true);
    }

    @Override
    public void onSuccess() {
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(fragment, 1);
        DialogUtils.runAction(activity, callbackDispatcher2, true);
    }
}
