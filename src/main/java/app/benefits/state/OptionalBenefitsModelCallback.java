/*
 * Stores an optional benefits response on the session and then notifies the listener. Errors are
 * forwarded without touching the session.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsResponseModel;
import ca.belletro.ab.common.ABCError;

public final class OptionalBenefitsModelCallback implements ResultCallback {
    public final BenefitsSession manager;
    public final CompletionCallback listener;

    public OptionalBenefitsModelCallback(BenefitsSession manager, ActivityOutcomeHandler listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        // Writes optionalBenefitsResponse, not optionalBenefits, which this callback leaves as it
        // was.
        manager.optionalBenefitsResponse = (OptionalBenefitsResponseModel) response;
        listener.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        this.listener.onError(error);
    }
}
