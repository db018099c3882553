package ca.belletro.ab.common.interfaces;

import android.text.SpannableString;

/**
 * Radio button item that may carry a styled label alongside the plain one.
 */
public interface RadioButtonSpannableTitle extends RadioButtonTitleInterface {

    /**
     * Gets the spannable radio button title if it exists, else return null;
     */
    SpannableString getSpannableLabel();
    /**
     * Redeclared here with the same signature as the parent method.
     */
    String getRadioButtonLabel();
}
