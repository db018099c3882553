/*
 * Provides a shared match-parent layout-params instance with zero margins. It also offers a
 * recursive check that walks a view tree depth-first and stops at the first view group whose
 * layout transition reports a layout change in progress.
 */
package app.layout;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for inspecting view layouts.
 */
public final class ViewLayoutUtils {
    /**
     * One instance is shared by every caller, so a change made through it is seen everywhere.
     */
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS =
            new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        EMPTY_MARGINS.setMargins(0, 0, 0, 0);
    }

    // True if the view or any of its descendants is running a layout transition.
    public static boolean hasChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }

            // Children are searched recursively only when this group's own transition is not
            // changing. A plain View that is not a group yields false.
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                if (hasChangingLayout(viewGroup.getChildAt(index))) {
                    return true;
                }
            }
        }
        return false;
    }
}
