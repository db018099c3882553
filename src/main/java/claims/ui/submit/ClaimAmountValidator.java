/*
 * Runs the converter on the amount text and, when it gives a value, asks the FormValidator to
 * check the linked layout again.
 */
package claims.ui.submit;

import com.google.android.material.textfield.TextInputLayout;

import app.validation.FormValidator;

import callbacks.Transformer;

/**
 * Rule on an amount field whose linked field is limited by it: each check of the amount checks the
 * linked field again. The amount itself always passes.
 */
public final class ClaimAmountValidator implements Transformer<String, Boolean> {
    public final FormValidator validator;
    public final Transformer converter;
    public final TextInputLayout linkedLayout;

    public ClaimAmountValidator(FormValidator validator, Transformer converter, TextInputLayout linkedLayout) {
        this.validator = validator;
        this.converter = converter;
        this.linkedLayout = linkedLayout;
    }

    @Override
    public Boolean transform(String text) {
        // Text the converter turns into null leaves the linked field as it was; the amount passes
        // either way.
        if (converter.transform(text) != null) {
            validator.revalidate(linkedLayout);
        }
        return Boolean.TRUE;
    }
}
