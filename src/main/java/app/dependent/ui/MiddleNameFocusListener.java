/*
 * On losing focus, marks the middle name as changed when the input differs from the stored middle
 * name, ignoring case, with a null stored name treated as empty, then re-evaluates Save.
 */
package app.dependent.ui;

import android.view.View;

import app.util.StringUtils;

public final class MiddleNameFocusListener implements View.OnFocusChangeListener {

    public final EditDependentInfoFragment f;

    public MiddleNameFocusListener(EditDependentInfoFragment f) {
        this.f = f;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Unlike first and last name, clearing a stored middle name counts as a change. A
            // stored null with an empty input compares "" to "" and stays unchanged.
            if (StringUtils.isNullOrBlank(f.binding.fourthInput.getText())
                    && StringUtils.isNotBlank(f.dependent.getMiddleName())) {
                f.middleNameChanged = true;
            } else if (!f.binding.fourthInput.getText().toString().equalsIgnoreCase(
                    f.dependent.getMiddleName() == null ? "" : f.dependent.getMiddleName())) {
                f.middleNameChanged = true;
            } else {
                f.middleNameChanged = false;
            }
            f.updateSaveButton();
        }

    }
}
