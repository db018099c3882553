/*
 * Handles a drug benefits menu load. On success it casts the result to DrugBenefitsMenu, stores it
 * as the repository's menu and then signals the listener. Errors go straight to the listener.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityCallHandler;
import ca.belletro.ab.benefits.model.drug.DrugBenefitsMenu;
import ca.belletro.ab.common.ABCError;

public final class DrugBenefitsMenuCallback implements ResultCallback {
    public final DrugBenefitsRepository drugManager;

    public final CompletionCallback listener;

    public DrugBenefitsMenuCallback( DrugBenefitsRepository drugManager
                                   , ActivityCallHandler listener
                                   ) {
        this.drugManager = drugManager;
        // The ActivityCallHandler is kept as CompletionCallback, the only interface the handlers
        // need.
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        DrugBenefitsMenu data = (DrugBenefitsMenu) result;

        // Set before the listener runs, so the new menu is readable there.
        this.drugManager.menu = data;
        this.listener.onSuccess();
    }
}
