/*
 * Success presents the stored fragment through PresentFragmentAction kind 1, which shows it with
 * the stored animation flag and then hides the progress bar. An error uses SimpleDialogAction kind
 * 0, which hides the bar and shows the error text only when that text is non-empty. Both paths go
 * through DialogUtils.runAction with true.
 */
package app.util;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import app.callback.CompletionCallback;

public final class FragmentCallback implements CompletionCallback {
    public final BaseActivity activity;
    public final Fragment fragment;
    public final boolean animated;

    public FragmentCallback(Fragment fragment, BaseActivity activity, boolean animated) {
        this.activity = activity;
        this.fragment = fragment;
        this.animated = animated;
    }

    @Override
    public void onError(ABCError aBCError) {
        String message = StringUtils.getGlobalErrorText(aBCError);

        String title = StringUtils.getErrorTitle(aBCError);
        SimpleDialogAction simpleDialogAction = new SimpleDialogAction(message, 0, title);

        DialogUtils.runAction(this.activity, simpleDialogAction, true);
    }


    @Override
    public void onSuccess() {
        PresentFragmentAction presentFragmentAction = new PresentFragmentAction(this.fragment, this.animated, 1);
        DialogUtils.runAction(this.activity, presentFragmentAction, true);
    }
}
