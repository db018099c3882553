/*
 * Re-checks the dependent info form's save button state whenever a watched field loses focus. The
 * type code selects a branch, but both branches behave the same: losing focus calls
 * updateSaveButtonState, and gaining focus does nothing beyond a null check on the owner.
 */
package app.dependent.ui;

import android.view.View;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    private final AddDependentInfoFragment owner;
    private final int type;

    public FieldFocusListener(AddDependentInfoFragment addDependentInfoFragment, int i) {
        this.type = i;
        this.owner = addDependentInfoFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Any type other than 0 takes the default branch.
        switch (this.type) {
            case 0:
                AddDependentInfoFragment addDependentInfoFragment = this.owner;
                if (!hasFocus) {
                    addDependentInfoFragment.updateSaveButtonState();
                } else {
                    addDependentInfoFragment.getClass();
                }
                return;
            default:
                AddDependentInfoFragment addDependentInfoFragment2 = this.owner;
                if (!hasFocus) {
                    addDependentInfoFragment2.updateSaveButtonState();
                } else {
                    addDependentInfoFragment2.getClass();
                }
                return;
        }
    }
}
