/*
 * Completion callback for a payment review fragment. On success it shows a NavigationCallback
 * toward the confirmation fragment, with cancelable fixed at false. On failure it shows an
 * EventStore item built from the error's message and title and the completion runnable. Both paths
 * use the host fragment's current activity, cast to BaseActivity.
 */
package app.util;

import androidx.fragment.app.Fragment;

import app.benefits.ui.TaskRunnable;
import app.callback.CompletionCallback;
import app.claims3.EventStore;
import app.payment.ui.OneTimePaymentConfirmationFragment;
import app.payment.ui.OneTimePaymentReviewFragment;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import findprovider.NavigationCallback;

public final class RunnableResultHandler implements CompletionCallback {

    private final Fragment hostFragment;
    private final Fragment targetFragment;
    private final boolean cancelable;
    private final Runnable onComplete;

    public RunnableResultHandler(OneTimePaymentReviewFragment hostFragment, OneTimePaymentConfirmationFragment targetFragment, TaskRunnable onComplete) {
        this.hostFragment = hostFragment;
        this.targetFragment = targetFragment;
        // This false reaches NavigationCallback on success, while the show call itself still
        // passes true; the error path never reads this field.
        this.cancelable = false;
        this.onComplete = onComplete;
    }

    @Override
    public void onSuccess() {
        Fragment target = targetFragment;
        BaseActivity runningActivity = (BaseActivity) hostFragment.getActivity();
        NavigationCallback callback = new NavigationCallback(target, this.cancelable, 2);
        DialogUtils.show(runningActivity, callback, true);
    }

    @Override
    public void onError(ABCError error) {
        String message = StringUtils.getGlobalErrorText(error);
        String title = StringUtils.getErrorTitle(error);
        BaseActivity errorActivity = (BaseActivity) hostFragment.getActivity();
        EventStore alert = new EventStore(1, message, title, onComplete);
        DialogUtils.show(errorActivity, alert, true);
    }
}
