/*
 * Completion callback for a username update started from AccountSecurityReviewFragment. Both
 * outcomes post their UI work to the main looper through a Handler. On success, the loading
 * indicator is hidden and the owner returns to the landing screen. On failure, the error message
 * is recorded on the owner and ShowErrorRunnable is posted.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.callback.CompletionCallback;

import ca.belletro.ab.common.ABCError;

public final class UsernameUpdateCallback implements CompletionCallback {

    public final AccountSecurityReviewFragment owner;

    public UsernameUpdateCallback(AccountSecurityReviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ABCError error) {
        // Each pass overwrites owner.message, so only the last global message is kept. If there
        // are no messages, the previous value stays.
        for (String message : error.getGlobalFieldMessage().getMessages()) {
            this.owner.message = message;
        }
        new Handler(Looper.getMainLooper()).post(new ShowErrorRunnable(this));
    }

    @Override
    public void onSuccess() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UsernameUpdateCallback.this.owner.binding.loadingIndicator.setVisibility(View.GONE);
                UsernameUpdateCallback.this.owner.returnToLanding();
            }
        });
    }
}
