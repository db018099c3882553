/*
 * Handles a drug dollar-max load. On success it casts the result to DrugDollarMaxModel, stores it
 * as the repository's dollarMax and then signals the listener. On error it forwards the error
 * unchanged.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;
import ca.belletro.ab.benefits.model.drug.DrugDollarMaxModel;
import ca.belletro.ab.common.ABCError;

public final class DrugDollarMaxCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DrugDollarMaxCallback( DrugBenefitsRepository drugManager
                                , ActivityOutcomeHandler listener
                                ) {
        this.drugManager = drugManager;
        // The ActivityOutcomeHandler is kept as CompletionCallback, the only interface both
        // handlers call.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DrugDollarMaxModel data = (DrugDollarMaxModel) result;

        // Stored before notifying, so the listener reads the new dollarMax.
        this.drugManager.dollarMax = data;
        this.listener.onSuccess();
    }
}
