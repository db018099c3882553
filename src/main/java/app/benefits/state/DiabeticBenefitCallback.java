/*
 * Receives the outcome of a diabetic benefit load. On success it casts the result to
 * DiabeticBenefitModel, stores it on the drug repository and then signals the listener. An error
 * is forwarded to the listener unchanged.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.DrugBenefitsCallback;
import ca.belletro.ab.benefits.model.drug.DiabeticBenefitModel;
import ca.belletro.ab.common.ABCError;

public final class DiabeticBenefitCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DiabeticBenefitCallback( DrugBenefitsRepository drugManager
                                  , DrugBenefitsCallback listener
                                  ) {
        this.drugManager = drugManager;
        // Typed as DrugBenefitsCallback but held as CompletionCallback, the only interface used
        // here.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DiabeticBenefitModel data = (DiabeticBenefitModel) result;

        // Set before notifying, so the listener sees the new diabeticBenefit in the repository.
        this.drugManager.diabeticBenefit = data;
        this.listener.onSuccess();
    }
}
