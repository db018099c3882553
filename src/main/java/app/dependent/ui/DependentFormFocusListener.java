/*
 * Re-runs the dependant form's Save check when the attached field loses focus. Gaining focus does
 * nothing, so Save reflects the field only after the user leaves it.
 */
package app.dependent.ui;

import android.view.View;

public final class DependentFormFocusListener implements View.OnFocusChangeListener {
    public final AddDependentInfoFragment fragment;

    public DependentFormFocusListener(AddDependentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.fragment.updateSaveButtonState();
        }
    }
}
