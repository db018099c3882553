/*
 * Handles a drug authorization load. On success it casts the result to DrugAuthorizationModel,
 * stores it as the repository's authorization and then signals the listener. An error is forwarded
 * to the listener as is.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.model.drug.DrugAuthorizationModel;
import ca.belletro.ab.common.ABCError;

public final class DrugAuthorizationCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DrugAuthorizationCallback( DrugBenefitsRepository drugManager
                                    , FragmentCallback listener
                                    ) {
        this.drugManager = drugManager;
        // The FragmentCallback is held as CompletionCallback, the only interface the two handlers
        // call.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DrugAuthorizationModel data = (DrugAuthorizationModel) result;

        // Stored first, so the listener reads the new authorization from the repository.
        this.drugManager.authorization = data;
        this.listener.onSuccess();
    }
}
