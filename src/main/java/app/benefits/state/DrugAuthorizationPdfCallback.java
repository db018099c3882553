/*
 * Handles the load of a drug authorization PDF. On success it casts the result to
 * DrugAuthorizationPDFModel, stores it as authorizationPdf on the repository and then signals the
 * listener. On error it forwards the error unchanged.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityOutcomeHandler;
import ca.belletro.ab.benefits.model.drug.DrugAuthorizationPDFModel;
import ca.belletro.ab.common.ABCError;

public final class DrugAuthorizationPdfCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DrugAuthorizationPdfCallback( DrugBenefitsRepository drugManager
                                       , ActivityOutcomeHandler listener
                                       ) {
        this.drugManager = drugManager;
        // The ActivityOutcomeHandler is held as CompletionCallback, the only interface used.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DrugAuthorizationPDFModel data = (DrugAuthorizationPDFModel) result;

        // Stored before notifying, so the listener can read authorizationPdf right away.
        this.drugManager.authorizationPdf = data;
        this.listener.onSuccess();
    }
}
