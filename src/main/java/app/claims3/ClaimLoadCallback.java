/*
 * Finishes a header-titles request. On success it stores the result, cast to DinMessage, in
 * ClaimManager.headerTitles before it notifies the completion callback, so the callback can
 * already read it. Errors go straight to the callback and leave the field unchanged.
 */
package app.claims3;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.formdata.DinMessage;
import ca.belletro.ab.common.ABCError;

public final class ClaimLoadCallback implements ResultCallback {
    public final CompletionCallback callback;
    public final ClaimManager claimManager;

    public ClaimLoadCallback(ClaimManager claimManager, CompletionCallback callback) {
        this.claimManager = claimManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        claimManager.headerTitles = (DinMessage) result;
        callback.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        callback.onError(error);
    }
}
