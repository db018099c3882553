package ca.belletro.ab.common.interfaces;

/**
 * Used on items to populate a radio button group.
 */
public interface RadioButtonTitleInterface {

    /**
     * Gets the radio button title for a radio button item in the list.
     */
    String getRadioButtonLabel();
}
