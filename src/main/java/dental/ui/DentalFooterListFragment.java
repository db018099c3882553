/*
 * Shows a list screen with a footer that, when constructed, registers a DentalListViewReadyAction
 * built from itself and the code 8 as its view-ready callback.
 */
package dental.ui;

import app.account.DentalListViewReadyAction;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

public class DentalFooterListFragment extends BaseListWithFooterFragment {

    public static final int DEFAULT_ROW = 0;

    public DentalFooterListFragment() {
        setOnViewReady(new DentalListViewReadyAction(this, 8));
    }
}
