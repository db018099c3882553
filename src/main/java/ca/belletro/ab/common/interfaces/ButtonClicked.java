package ca.belletro.ab.common.interfaces;

import android.view.View;

/**
 * Interface used to handle button clicks in a "handle clicks"/"handle all click events" method.
 */
public interface ButtonClicked {

    /**
     * Handles the given button click.
     *
     * @param view The button clicked.
     */
    void buttonClicked(View view);
}
