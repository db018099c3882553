/*
 * Shows a list screen with a footer that keeps the shared DentalManager singleton and, when
 * constructed, registers an ActionCallback built from itself and the code 8 as its view-ready
 * callback.
 */
package dental.ui;

import ca.belletro.ab.common.view.BaseListWithFooterFragment;

import app.benefits.state.DentalManager;

import app.bindings.ActionCallback;

public class UsedToDateFragment extends BaseListWithFooterFragment {

    public static final int DEFAULT_ROW = 0;

    public final DentalManager dataHolder = DentalManager.getInstance();

    public UsedToDateFragment() {
        setOnViewReady(new ActionCallback(this, 8));
    }
}
