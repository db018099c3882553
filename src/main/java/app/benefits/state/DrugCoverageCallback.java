/*
 * Handles a drug coverage load. On success it casts the result to DrugCoverageModel, stores it as
 * the repository's coverage and then signals the listener. An error is forwarded unchanged.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.common.ABCError;

public final class DrugCoverageCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DrugCoverageCallback( DrugBenefitsRepository drugManager
                               , FragmentCallback listener
                               ) {
        this.drugManager = drugManager;
        // The FragmentCallback is kept as CompletionCallback, the only interface both handlers
        // use.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DrugCoverageModel data = (DrugCoverageModel) result;

        // Stored first, so the listener reads the new coverage.
        this.drugManager.coverage = data;
        this.listener.onSuccess();
    }
}
