/*
 * On the No choice, shows the removal-detail field empty and re-checks Next. Next then stays
 * disabled until detail text is entered.
 */
package app.dependent.ui;

import android.view.View;

public final class ShowDetailsClickListener implements View.OnClickListener {
    public final RemoveDependentInfoFragment fragment;

    public ShowDetailsClickListener(RemoveDependentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.binding.inputLayout.setVisibility(View.VISIBLE);
        this.fragment.binding.inputEdit.setText("");
        this.fragment.updateRightButtonState();
    }
}
