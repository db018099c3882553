/*
 * Wraps a Runnable as a click listener whose mode picks the dispatch: mode 0 passes the clicked
 * view and the action to AcknowledgementAndConsentLayout.runOnRightClick, and any other mode runs
 * the action directly in onClick.
 */
package ca.belletro.ab.common.view;

import android.view.View;


/**
 * Click listener that dispatches the given action according to its mode.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Runnable action;

    public ActionClickListener(Runnable action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;

        Runnable action = this.action;
        switch (mode) {
            case 0: {
                AcknowledgementAndConsentLayout.runOnRightClick(view, action);
                return;
            }
            default: {
                action.run();
                return;
            }
        }
    }
}
