/*
 * Hooks the postal code field into the contact form: any change in its validation error re-checks
 * the save button, and run supplies the field's current text.
 */
package app.actions;

import app.validation.FieldErrorListener;
import app.validation.ViewUtils;
import callbacks.Supplier;

import com.google.android.material.textfield.TextInputLayout;

public final class PostalCodeValidationCallback implements FieldErrorListener, Supplier {
    public final EditContactInfoFragment owner;

    public PostalCodeValidationCallback(EditContactInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorChanged(TextInputLayout textInputLayout) {
        owner.updateSaveEnabled();
    }

    @Override
    public final Object run() {
        return ViewUtils.getTextOrEmpty(owner.binding.input5);
    }
}
