/*
 * Handles a drug lookup search. On success it casts the result to DrugLookUpSearchResponse, stores
 * it as the repository's lookupSearch and then signals the listener. Errors go to the listener
 * unchanged.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.DrugBenefitsCallback;
import ca.belletro.ab.benefits.model.drug.DrugLookUpSearchResponse;
import ca.belletro.ab.common.ABCError;

public final class DrugLookUpSearchCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DrugLookUpSearchCallback( DrugBenefitsRepository drugManager
                                   , DrugBenefitsCallback listener
                                   ) {
        this.drugManager = drugManager;
        // The DrugBenefitsCallback is held as CompletionCallback, the only interface the handlers
        // use.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DrugLookUpSearchResponse data = (DrugLookUpSearchResponse) result;

        // Set first, so the listener can read the search response from the repository.
        this.drugManager.lookupSearch = data;
        this.listener.onSuccess();
    }
}
