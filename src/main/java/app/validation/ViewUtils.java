/*
 * Static helpers for clearing TextInputLayout error state and for reading a TextView's text
 * without null checks.
 */
package app.validation;

import android.widget.TextView;

import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ViewUtils {

    /**
     * Clears and disables both the error and the helper text on each layout; an empty varargs call
     * does nothing.
     */
    public static void clearErrors(final TextInputLayout... views) {

        for (final TextInputLayout textInputLayout : views) {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setHelperText(null);
            textInputLayout.setHelperTextEnabled(false);
        }
    }

    /**
     * A MaskedEditText is read through its getText(true) overload; a null view or null text gives
     * an empty string, never null.
     */
    public static String getTextOrEmpty(final TextView view) {
        final CharSequence text;
        if (view != null) {
            if (view instanceof MaskedEditText) {
                text = ((MaskedEditText)view).getText(true);
            } else {
                text = view.getText();
            }
        } else {
            text = null;
        }

        return text == null ? "" : text.toString();
    }
}
