/*
 * Wraps a completion callback and passes only errors to it; onSuccess does nothing, so the wrapped
 * callback hears nothing on success.
 */
package app.payment.onetime;

import ca.belletro.ab.common.ABCError;

import app.callback.CompletionCallback;

public final class ForwardingCallback implements CompletionCallback {
    public final CompletionCallback callback;

    public ForwardingCallback(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onSuccess() {

    }
}
