/*
 * Shows a list screen that, when constructed, registers an ActionHandler built from itself and the
 * code 7 as its view-ready callback.
 */
package dental.ui;

import app.account.ActionHandler;

import ca.belletro.ab.common.view.BaseListFragment;

import app.benefits.state.DentalManager;

public class DentalBenefitsListFragment extends BaseListFragment {

    public static final int DEFAULT_ROW = 0;
    /**
     * Not assigned anywhere in this class, so it stays null until something outside sets it.
     */
    public DentalManager dataHolder;

    public DentalBenefitsListFragment() {
        setOnViewReady(new ActionHandler(this, 7));
    }
}
