/*
 * Handles a single drug lookup. On success it casts the result to DrugLookupModel, stores it as
 * the repository's lookup and then signals the listener. Errors are forwarded unchanged.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.model.drug.DrugLookupModel;
import ca.belletro.ab.common.ABCError;

public final class DrugLookupCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DrugLookupCallback( DrugBenefitsRepository drugManager
                             , FragmentCallback listener
                             ) {
        this.drugManager = drugManager;
        // The FragmentCallback is kept as CompletionCallback, the only interface used.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DrugLookupModel data = (DrugLookupModel) result;

        // Stored before notifying, so the listener reads the new lookup.
        this.drugManager.lookup = data;
        this.listener.onSuccess();
    }
}
