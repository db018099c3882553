/*
 * On losing focus, marks the last name as changed only when the input has text that differs from
 * the stored last name, ignoring case, then re-evaluates Save.
 */
package app.dependent.ui;

import android.view.View;

import app.util.StringUtils;

public final class LastNameFocusListener implements View.OnFocusChangeListener {

    public final EditDependentInfoFragment f;

    public LastNameFocusListener(EditDependentInfoFragment f) {
        this.f = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // An empty input leaves the flag false; updateSaveButton separately rejects a blank
            // last name.
            if (StringUtils.hasText(f.binding.thirdInput.getText())) {
                if (!f.dependent.getLastName().equalsIgnoreCase(f.binding.thirdInput.getText().toString())) {
                    f.lastNameChanged = true;
                } else {
                    f.lastNameChanged = false;
                }
            } else {
                f.lastNameChanged = false;
            }
            f.updateSaveButton();
        }

    }
}
