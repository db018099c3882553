package ca.belletro.ab.common.interfaces;

/**
 * Callback for when a radio button is checked.
 */
public interface OnABCRadioButtonChecked {

    /**
     * Execute code when a radio button is checked.
     */
    <T extends RadioButtonTitleInterface> void getSelectedRadioButton(final T selectedRadioButton);
}
