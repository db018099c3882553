package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import q0.e_2;

/***
 * Accessibility action that moves the bottom sheet to the given state
 */
public final class SheetStateClickListener implements e_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean a(View view) {
        // The action is always reported as handled, whatever D does with the state. No range check
        // is made here.
        this.behavior.D(state);
        return true;
    }
}
