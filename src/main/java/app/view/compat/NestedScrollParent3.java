/*
 * Nested-scroll callbacks that carry a scroll type. ViewNestedScrollHelper calls them in the order
 * start, accepted, pre-scroll and scroll, then stop, using type 0 for touch and 1 for non-touch.
 */
package app.view.compat;

import android.view.View;

public interface NestedScrollParent3 {
    boolean onStartNestedScrollInternal(View child, View target, int axes, int type);

    void onNestedScrollAcceptedInternal(View child, View target, int axes, int type);

    void onStopNestedScroll(int type, View target);

    void onNestedPreScrollInternal(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScrollInternal(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
