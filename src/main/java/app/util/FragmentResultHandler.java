/*
 * Completion callback that works through a host fragment's activity, cast to BaseActivity on each
 * call. On success it shows a NavigationCallback aimed at the target fragment; on failure it shows
 * a SimpleDialogAction with the error's message and title.
 */
package app.util;

import androidx.fragment.app.Fragment;

import app.callback.CompletionCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import findprovider.NavigationCallback;

public final class FragmentResultHandler implements CompletionCallback {

    private final Fragment hostFragment;
    private final Fragment targetFragment;
    private final boolean cancelable;

    public FragmentResultHandler(Fragment hostFragment, Fragment targetFragment) {
        this.hostFragment = hostFragment;
        this.targetFragment = targetFragment;
        this.cancelable = true;
    }

    @Override
    public void onSuccess() {
        Fragment target = targetFragment;
        // getActivity() is read when the callback fires, so the host fragment must still be
        // attached then; a detached fragment yields null.
        BaseActivity runningActivity = (BaseActivity) hostFragment.getActivity();
        // The cancelable field, always true here, goes into the NavigationCallback, while the show
        // call itself receives a literal true.
        NavigationCallback callback = new NavigationCallback(target, this.cancelable, 2);
        DialogUtils.show(runningActivity, callback, true);
    }

    @Override
    public void onError(ABCError error) {
        String message = StringUtils.getGlobalErrorText(error);
        String title = StringUtils.getErrorTitle(error);
        BaseActivity errorActivity = (BaseActivity) hostFragment.getActivity();
        SimpleDialogAction alert = new SimpleDialogAction(message, 1, title);
        DialogUtils.show(errorActivity, alert, true);
    }
}
