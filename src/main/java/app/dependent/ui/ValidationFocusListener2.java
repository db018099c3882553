/*
 * Re-checks the dependent info form's save button state when a field loses focus, while gaining
 * focus changes nothing. It behaves like either branch of FieldFocusListener, but has no type
 * code.
 */
package app.dependent.ui;

import android.view.View;

public final class ValidationFocusListener2 implements View.OnFocusChangeListener {
    private final AddDependentInfoFragment owner;

    public ValidationFocusListener2(AddDependentInfoFragment addDependentInfoFragment) {
        this.owner = addDependentInfoFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AddDependentInfoFragment addDependentInfoFragment = owner;
        if (!hasFocus) {
            addDependentInfoFragment.updateSaveButtonState();
        } else {
            addDependentInfoFragment.getClass();
        }
    }
}
