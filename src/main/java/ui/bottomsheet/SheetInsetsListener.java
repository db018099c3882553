package ui.bottomsheet;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

/***
 * Apply window insets as padding on the bottom sheet
 */
public final class SheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean syncBottomInset;
    /** Edges that take inset padding, and the insets last applied (the behavior keeps its own privately). */
    public boolean paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets;
    public int insetTop, insetBottom, gestureInsetBottom;

    public SheetInsetsListener(BottomSheetBehavior behavior, boolean syncBottomInset) {
        this.behavior = behavior;
        this.syncBottomInset = syncBottomInset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        this.insetTop = insets.getSystemWindowInsetTop();
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        // Each of the padding flags opts one edge into inset padding. An edge whose flag is false keeps
        // its current padding, and top padding is never changed.
        if (this.paddingBottomSystemWindowInsets) {
            bottomPadding = (this.insetBottom = insets.getSystemWindowInsetBottom()) + initialPadding.bottom;
        }

        if (this.paddingLeftSystemWindowInsets) {
            // In RTL the initial start and end paddings swap, so left padding adds end instead of start.
            int start = isLayoutRtl ? initialPadding.end : initialPadding.start;
            leftPadding = insets.getSystemWindowInsetLeft() + start;
        }

        if (this.paddingRightSystemWindowInsets) {
            int end = isLayoutRtl ? initialPadding.start : initialPadding.end;
            rightPadding = insets.getSystemWindowInsetRight() + end;
        }
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);

        if (this.syncBottomInset)
            this.gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;

        // The sheet is laid out again only when the bottom inset was applied or synced. The insets
        // are returned unchanged.
        if (this.paddingBottomSystemWindowInsets || this.syncBottomInset)
            view.requestLayout();

        return insets;
    }
}
