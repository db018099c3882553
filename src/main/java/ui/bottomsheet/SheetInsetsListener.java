package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n7.n_2;

import app.view.compat.i0_2;

/***
 * Apply window insets as padding on the bottom sheet
 */
public final class SheetInsetsListener implements n_2.b_2 {
    public final BottomSheetBehavior behavior;
    public final boolean syncBottomInset;

    public SheetInsetsListener(BottomSheetBehavior behavior, boolean syncBottomInset) {
        this.behavior = behavior;
        this.syncBottomInset = syncBottomInset;
    }

    @Override
    public final i0_2 a(View view, i0_2 insets, n_2.c_2 initialPadding) {
        int maxGestureInsetBottom = insets.d();
        this.behavior.s = maxGestureInsetBottom;
        boolean isLayoutRtl = n_2.d(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        // Each of n, o and p opts one edge into inset padding. An edge whose flag is false keeps
        // its current padding, and top padding is never changed.
        if (this.behavior.n) {
            bottomPadding = (this.behavior.r = insets.a()) + initialPadding.d;
        }

        if (this.behavior.o) {
            // In RTL the initial paddings a and c swap, so left padding adds c instead of a.
            int start = isLayoutRtl ? initialPadding.c : initialPadding.a;
            leftPadding = insets.b() + start;
        }

        if (this.behavior.p) {
            int end = isLayoutRtl ? initialPadding.a : initialPadding.c;
            rightPadding = insets.c() + end;
        }
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        if (this.syncBottomInset)
            this.behavior.l = (insets.a.f()).d;

        // M runs only when the bottom inset was applied or synced. The insets are returned
        // unchanged.
        if (this.behavior.n || this.syncBottomInset)
            this.behavior.M();

        return insets;
    }
}
