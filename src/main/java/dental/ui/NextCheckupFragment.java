/*
 * Shows a list screen that keeps the shared DentalManager singleton and, when constructed,
 * registers an ActionDispatcher built from itself and the code 11 as its view-ready callback.
 */
package dental.ui;

import app.account.ActionDispatcher;

import ca.belletro.ab.common.view.BaseListFragment;

import app.benefits.state.DentalManager;

public class NextCheckupFragment extends BaseListFragment {

    public static final int DEFAULT_ROW = 0;

    public final DentalManager dataHolder = DentalManager.getInstance();

    public NextCheckupFragment() {
        setOnViewReady(new ActionDispatcher(this, 11));
    }
}
