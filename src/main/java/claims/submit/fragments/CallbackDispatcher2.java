/*
 * Wraps a fragment and an action number as a ValueCallback whose run receives a BaseActivity.
 * Action 0 navigates to the fragment. Every other number makes the fragment the activity's first
 * fragment and then hides the progress bar.
 */
package claims.submit.fragments;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

import callbacks.ValueCallback;

public final class CallbackDispatcher2 implements ValueCallback
{
    // Selects which action runs with the fragment
    public final int actionId;
    public final Fragment fragment;

    public CallbackDispatcher2(Fragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object obj) {
        int i = this.actionId;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The argument must be a BaseActivity in both branches, or the cast throws
                // ClassCastException.
                BaseActivity activity = (BaseActivity) obj;
                DialogUtils.navigateTo(fragment, activity, true);
                return;
            default:
                BaseActivity baseActivity = (BaseActivity) obj;
                baseActivity.setFirstFragmentInActivity(fragment);
                baseActivity.hideProgressBar();
                return;
        }
    }
}
