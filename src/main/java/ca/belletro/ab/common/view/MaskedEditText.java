/*
 * Adds masking methods to a TextInputEditText but stores no mask, so reading the text with or
 * without the mask gives the same result.
 */
package ca.belletro.ab.common.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field of a TextInputLayout whose value is read without its mask. The layouts give these
 * fields no mask, so the text is kept as typed.
 */
public class MaskedEditText extends TextInputEditText {

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text, without the mask when unmasked is true.
     */
    public Editable getText(boolean unmasked) {
        // The flag makes no difference: with no mask, the plain text is both the masked and the
        // unmasked value.
        return getText();
    }

    /**
     * Lays the mask over the current text; with no mask the text stays as it is.
     */
    public static void applyMask(MaskedEditText view) {
    }
}
