/*
 * Enforces the required rule on the physician field when it loses focus. Blank text shows the
 * must-not-be-empty message as helper text and disables Next. Non-blank text clears the message
 * and enables Next. Gaining focus changes nothing.
 */
package app.dependent.ui;

import android.view.View;

import ca.belletro.ab.R;

import app.util.StringUtils;

import app.validation.ViewUtils;

public final class RequiredFieldFocusListener implements View.OnFocusChangeListener {
    public final AddDependentPhysicianFragment fragment;

    public RequiredFieldFocusListener(AddDependentPhysicianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        boolean z;
        if (!hasFocus) {
            if (StringUtils.isBlank(ViewUtils.getTextOrEmpty(this.fragment.binding.inputField))) {
                this.fragment.binding.inputLayout.setHelperText(this.fragment.getString(R.string.validation_message_must_not_be_empty));
                z = false;
            } else {
                this.fragment.binding.inputLayout.setHelperText("");
                z = true;
            }
            this.fragment.binding.doubleButtonLayout.setRightButtonEnabled(z);
        }
    }
}
