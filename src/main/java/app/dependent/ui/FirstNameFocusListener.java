/*
 * On losing focus, marks the first name as changed only when the input has text that differs from
 * the stored first name, ignoring case, then re-evaluates Save.
 */
package app.dependent.ui;

import android.view.View;

import app.util.StringUtils;

public final class FirstNameFocusListener implements View.OnFocusChangeListener {

    public final EditDependentInfoFragment f;

    public FirstNameFocusListener(EditDependentInfoFragment f) {
        this.f = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (StringUtils.hasText(f.binding.secondInput.getText())) {
                // Edits that change only the case, such as "anna" for "Anna", do not count.
                if (!f.dependent.getFirstName().equalsIgnoreCase(f.binding.secondInput.getText().toString())) {
                    f.firstNameChanged = true;
                } else {
                    f.firstNameChanged = false;
                }
            } else {
                f.firstNameChanged = false;
            }
            f.updateSaveButton();
        }

    }
}
