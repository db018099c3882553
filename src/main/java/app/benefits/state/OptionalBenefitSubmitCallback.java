/*
 * Result callback for submitting optional benefits. Success stores the submit response on the
 * session before notifying the ActivityOutcomeHandler listener. An error is only forwarded to it.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitSubmitResponseModel;
import ca.belletro.ab.common.ABCError;

public final class OptionalBenefitSubmitCallback implements ResultCallback {
    public final BenefitsSession manager;
    public final CompletionCallback listener;

    public OptionalBenefitSubmitCallback(BenefitsSession manager, ActivityOutcomeHandler listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        // Stored first so the listener's onSuccess can read optionalBenefitSubmitResponse. A
        // response of another type throws ClassCastException here.
        manager.optionalBenefitSubmitResponse = (OptionalBenefitSubmitResponseModel) response;
        listener.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        this.listener.onError(error);
    }
}
