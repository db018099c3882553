/*
 * Result callback for a balance request. On success it stores the response as the manager's
 * balance and then notifies the listener. On error it only forwards the error.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;
import ca.belletro.ab.benefits.model.balance.BalanceModel;
import ca.belletro.ab.common.ABCError;

public final class BalanceModelCallback implements ResultCallback {
    public final BalanceManager manager;
    public final CompletionCallback listener;

    public BalanceModelCallback(BalanceManager manager, ActivityOutcomeHandler listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        // Stored before notifying, so the listener can already read manager.balance.
        manager.balance = (BalanceModel) response;
        listener.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        this.listener.onError(error);
    }
}
