/*
 * Request callback for a life lookup search. On success it casts the result to
 * LifeLookUpSearchResponse, stores it in the session's lifeLookUpSearch and only then signals
 * completion, so the handler sees the new response. Errors are forwarded without touching the
 * session.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;
import ca.belletro.ab.benefits.model.disability.LifeLookUpSearchResponse;
import ca.belletro.ab.common.ABCError;

public final class LifeLookUpSearchCallback implements ResultCallback {

    public final BenefitsSession manager;
    public final CompletionCallback callback;

    public LifeLookUpSearchCallback(BenefitsSession lifeLookUpManager, ActivityOutcomeHandler baseActivity) {
        this.manager = lifeLookUpManager;
        this.callback = baseActivity;
    }

    @Override
    public final void onSuccess(Object object) {
        LifeLookUpSearchResponse response = (LifeLookUpSearchResponse) object;
        manager.lifeLookUpSearch = response;
        this.callback.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        this.callback.onError(error);
    }
}
