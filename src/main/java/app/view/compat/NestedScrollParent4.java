/*
 * Adds onNestedScrollConsumed, which ViewNestedScrollHelper calls instead of
 * onNestedScrollInternal so that the parent records in the consumed array what it used.
 */
package app.view.compat;

import android.view.View;

public interface NestedScrollParent4 extends NestedScrollParent3 {
    void onNestedScrollConsumed(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
