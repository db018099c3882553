/*
 * Re-checks the removal form's Next button on every focus change of the detail field, whether it
 * gains or loses focus.
 */
package app.dependent.ui;

import android.view.View;

public final class UpdateButtonFocusListener implements View.OnFocusChangeListener {
    public final RemoveDependentInfoFragment fragment;

    public UpdateButtonFocusListener(RemoveDependentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.updateRightButtonState();
    }
}
