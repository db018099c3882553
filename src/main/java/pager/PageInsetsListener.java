/*
 * Lets every page of a ViewPager receive the full window insets. The pager first applies them
 * itself, then each child is dispatched those same insets, and the pager reports, per side, the
 * smallest inset any child returned. A page that consumes insets therefore does not take them away
 * from its siblings.
 */
package pager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * A helper class to handle window insets for ViewPager.
 */
public final class PageInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;
    /**
     * Scratch rectangle shared by all calls; it is overwritten before use, so no value carries
     * over between calls.
     */
    public final Rect pageInsets;

    /**
     * Creates a new insets listener for the given view pager.
     */
    public PageInsetsListener(ViewPager pager) {
        this.pager = pager;
        pageInsets = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        // The pager applies the insets to itself first, and its children receive what this
        // returns.
        WindowInsetsCompat dispatchedInsets = ViewCompat.onApplyWindowInsets(v, originalInsets);

        if (dispatchedInsets.isConsumed()) {
            // Consumed insets are returned as they are.
            return dispatchedInsets;
        }

        int insetLeft = dispatchedInsets.getSystemWindowInsetLeft();
        int insetTop = dispatchedInsets.getSystemWindowInsetTop();
        int insetRight = dispatchedInsets.getSystemWindowInsetRight();
        int insetBottom = dispatchedInsets.getSystemWindowInsetBottom();

        // Starting from the pager's own insets means the minimum below can only shrink them.
        pageInsets.left = insetLeft;
        pageInsets.top = insetTop;
        pageInsets.right = insetRight;
        pageInsets.bottom = insetBottom;

        ViewGroup pager = this.pager;
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child gets dispatchedInsets, not what the previous child returned, so siblings
            // do not see each other's consumption.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), dispatchedInsets);
            // Example: with a top inset of 63, one page returning 0 and another 63, the top
            // reported is 0; with no children, the dispatched values pass through unchanged.
            pageInsets.left =
                    Math.min(childInsets.getSystemWindowInsetLeft(), pageInsets.left);
            pageInsets.top =
                    Math.min(childInsets.getSystemWindowInsetTop(), pageInsets.top);
            pageInsets.right =
                    Math.min(childInsets.getSystemWindowInsetRight(), pageInsets.right);
            pageInsets.bottom =
                    Math.min(childInsets.getSystemWindowInsetBottom(), pageInsets.bottom);
        }

        // The returned insets keep everything else from dispatchedInsets and change only the
        // system window values.
        return dispatchedInsets
                .replaceSystemWindowInsets(pageInsets.left, pageInsets.top,
                        pageInsets.right, pageInsets.bottom);
    }
}
