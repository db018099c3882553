/*
 * Receives the outcome of a dental used-to-date load. On success it casts the result to
 * DentalUsedToDateModel, stores it on the manager and then signals the listener. An error goes
 * straight to the listener.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateModel;
import ca.belletro.ab.common.ABCError;

public final class DentalUsedToDateCallback implements ResultCallback {
    public final DentalManager dentalManager;

    public final CompletionCallback listener;

    public DentalUsedToDateCallback( DentalManager dentalManager
                                   , ActivityOutcomeHandler listener
                                   ) {
        this.dentalManager = dentalManager;
        // Typed as ActivityOutcomeHandler but kept as CompletionCallback, the only interface the
        // two handlers call.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DentalUsedToDateModel data = (DentalUsedToDateModel) result;

        // Stored before notifying, so the listener can read the new value from the manager.
        this.dentalManager.usedToDate = data;
        this.listener.onSuccess();
    }
}
