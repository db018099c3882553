/*
 * On the Yes choice, hides the removal-detail field and empties it so no stale text is kept. It
 * then re-checks Next, which Yes always enables.
 */
package app.dependent.ui;

import android.view.View;

public final class HideDetailsClickListener implements View.OnClickListener {
    public final RemoveDependentInfoFragment fragment;

    public HideDetailsClickListener(RemoveDependentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.binding.inputLayout.setVisibility(View.GONE);
        this.fragment.binding.inputEdit.setText("");
        this.fragment.updateRightButtonState();
    }
}
