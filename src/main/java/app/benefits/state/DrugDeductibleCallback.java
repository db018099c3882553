/*
 * Handles a drug deductible load. On success it casts the result to DrugDeductibleModel, stores it
 * as the repository's deductible and then signals the listener. On error it passes the error to
 * the listener.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;
import ca.belletro.ab.benefits.model.drug.DrugDeductibleModel;
import ca.belletro.ab.common.ABCError;

public final class DrugDeductibleCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DrugDeductibleCallback( DrugBenefitsRepository drugManager
                                 , ActivityOutcomeHandler listener
                                 ) {
        this.drugManager = drugManager;
        // The ActivityOutcomeHandler is held as CompletionCallback, the only interface used here.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DrugDeductibleModel data = (DrugDeductibleModel) result;

        // Set before notifying, so the listener sees the new deductible.
        this.drugManager.deductible = data;
        this.listener.onSuccess();
    }
}
