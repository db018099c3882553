package pager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import p0.a0;
import p0.i0_2;
import p0.q_2;

/**
 * A helper class to handle window insets for ViewPager.
 */
public final class PageInsetsListener implements q_2 {

    public final ViewPager pager;
    public final Rect pageInsets;

    /**
     * Creates a new insets listener for the given view pager.
     */
    public PageInsetsListener(ViewPager pager) {
        this.pager = pager;
        pageInsets = new Rect();
    }

    /**
     * Runs a child-aware insets pass: dispatches the insets to the pager first, then shrinks them
     * to what every child page can take.
     */
    @Override
    public final i0_2 a(View v, i0_2 originalInsets) {
        // Let the pager apply its own insets handling first; the rest of this method works on what
        // that returns.
        i0_2 dispatchedInsets = a0.k(v, originalInsets);

        if (dispatchedInsets.a.j()) {
            // Consumed insets are returned as they are.
            return dispatchedInsets;
        }

        // Seed the running minimum with the pager's own insets, so the result can never exceed
        // them.
        int insetLeft = dispatchedInsets.b();
        int insetTop = dispatchedInsets.d();
        int insetRight = dispatchedInsets.c();
        int insetBottom = dispatchedInsets.a();

        pageInsets.left = insetLeft;
        pageInsets.top = insetTop;
        pageInsets.right = insetRight;
        pageInsets.bottom = insetBottom;

        ViewGroup pager = this.pager;
        int count = pager.getChildCount();
        // Each child gets the same dispatched insets, and the smallest value per side is kept. For
        // example, children that report left insets of 16 and 0 give a left inset of 0.
        for (int i = 0; i < count; i++) {
            i0_2 childInsets = a0.b(pager.getChildAt(i), dispatchedInsets);
            pageInsets.left =
                    Math.min(childInsets.b(), pageInsets.left);
            pageInsets.top =
                    Math.min(childInsets.d(), pageInsets.top);
            pageInsets.right =
                    Math.min(childInsets.c(), pageInsets.right);
            pageInsets.bottom =
                    Math.min(childInsets.a(), pageInsets.bottom);
        }

        // The result is a copy of the dispatched insets with the per-side minimums replaced in.
        return dispatchedInsets
                .f(pageInsets.left, pageInsets.top,
                        pageInsets.right, pageInsets.bottom);
    }
}
