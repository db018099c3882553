package ca.belletro.ab.common.interfaces;

/**
 * A callback when a button is clicked inside a dialog fragment.
 */
public interface DialogBoxCallback {

    /**
     * Execute code when the positive button is clicked on a dialog.
     */
    void onPositiveButtonClicked();

    /**
     * Executes code when the negative button is clicked on a dialog.
     */
    void onNegativeButtonClicked();
}
