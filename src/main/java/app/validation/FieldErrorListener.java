package app.validation;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Callback interface to handle updates on error state of the text inputs
 */
public interface FieldErrorListener {

    /**
     * Called after a field's rules run again on focus loss, with that field.
     */
    void onErrorChanged(TextInputLayout textInputLayout);
}
