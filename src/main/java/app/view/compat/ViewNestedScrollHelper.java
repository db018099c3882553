/*
 * Runs the child side of nested scrolling for one View, passing scroll and fling deltas up to an
 * ancestor that agreed to take part. startNestedScrollForType walks up the parents and remembers
 * the first one that accepts, separately for touch (type 0) and non-touch (type 1) scrolls. The
 * dispatch methods then report to that remembered parent, and stopNestedScrollForType notifies it
 * and forgets it. Ancestors implementing NestedScrollParent3 or NestedScrollParent4 get the typed
 * callbacks, while plain ViewParents are used only for touch scrolls. Nothing is dispatched while
 * nestedScrollEnabled is false, which is its starting value.
 */
package app.view.compat;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

public final class ViewNestedScrollHelper {
    public final View view;
    /**
     * Starts false. Every dispatch method returns false while it is off, but
     * startNestedScrollForType still returns true for a parent that is already stored.
     */
    public boolean nestedScrollEnabled;
    /**
     * Parent that accepted the current touch scroll; null when no touch scroll is under way.
     */
    public ViewParent parentForTouch;
    /**
     * Parent that accepted the current non-touch scroll; null when none is under way.
     */
    public ViewParent parentForNonTouch;
    /**
     * Scratch array, created on first need and then reused, for dispatch calls that pass no
     * consumed array.
     */
    public int[] tempConsumed;

    public ViewNestedScrollHelper(View view) {
        this.view = view;
    }

    // Type 0 is a touch scroll, type 1 a non-touch (fling) scroll.
    public final ViewParent getParentForType(int type) {
        // Any other type gives null, so the dispatch methods return false for it.
        switch (type) {
            case 0: return parentForTouch;
            case 1: return parentForNonTouch;
            default: return null;
        }
    }

    public final boolean startNestedScrollForType(int axes, int type) {
        // A parent already stored for this type means a scroll is under way, so the method returns
        // true without walking again.
        if (getParentForType(type) != null) {
            return true;
        }
        if (!nestedScrollEnabled) return false;

        View child = view;
        ViewParent parent = child.getParent();
        // current is the ancestor's direct child on the path up from the view, while child stays
        // the scrolling view itself; both are passed to the parent callbacks.
        View current = child;
        while (parent != null) {
            boolean accepted = false;
            if (parent instanceof NestedScrollParent3) {
                accepted = ((NestedScrollParent3) parent).onStartNestedScrollInternal(current, child, axes, type);
            } else if (type == 0) {
                // A parent whose class lacks the method throws AbstractMethodError; it is caught
                // and treated as a refusal, so the walk goes on.
                try {
                    accepted = parent.onStartNestedScroll(current, child, axes);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }
            if (accepted) {
                // The accepting parent is stored before it is told it accepted, and the walk ends
                // at the first acceptance.
                if (type == 0) parentForTouch = parent;
                else if (type == 1) parentForNonTouch = parent;
                if (parent instanceof NestedScrollParent3) {
                    ((NestedScrollParent3) parent).onNestedScrollAcceptedInternal(current, child, axes, type);
                } else if (type == 0) {
                    try {
                        parent.onNestedScrollAccepted(current, child, axes);
                    } catch (AbstractMethodError e) {
                        Objects.toString(parent);
                    }
                }
                return true;
            }
            // A non-View parent leaves current unchanged, so the next ancestor is handed the last
            // View on the path.
            if (parent instanceof View) {
                current = (View) parent;
            }
            parent = parent.getParent();
        }
        // Reached when no ancestor accepts; both stored parents are left untouched.
        return false;
    }

    /**
     * Does nothing when no parent is stored for the type, and does not check nestedScrollEnabled.
     */
    public final void stopNestedScrollForType(int type) {
        ViewParent parent = getParentForType(type);
        if (parent == null) return;
        View child = view;
        if (parent instanceof NestedScrollParent3) {
            ((NestedScrollParent3) parent).onStopNestedScroll(type, child);
        } else if (type == 0) {
            try {
                parent.onStopNestedScroll(child);
            } catch (AbstractMethodError e) {
                Objects.toString(parent);
            }
        }
        // Clearing the stored parent makes the next start walk the ancestors again.
        if (type == 0) parentForTouch = null;
        else if (type == 1) parentForNonTouch = null;
    }

    /**
     * Lets the stored parent take part of the scroll before the view uses it. Returns true when
     * the parent consumed anything on either axis.
     */
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        if (!nestedScrollEnabled) return false;
        ViewParent parent = getParentForType(type);
        if (parent == null) return false;

        // Zero deltas skip the parent call and report no movement.
        if (dx != 0 || dy != 0) {
            int origX = 0, origY = 0;
            View child = view;
            if (offsetInWindow != null) {
                // The window position is read before and after the parent call. If the view was at
                // y 100 and the parent's scrolling moved it to 80, offsetInWindow[1] ends as -20.
                child.getLocationInWindow(offsetInWindow);
                origX = offsetInWindow[0];
                origY = offsetInWindow[1];
            }
            if (consumed == null) {
                if (tempConsumed == null) tempConsumed = new int[2];
                consumed = tempConsumed;
            }
            // Zeroed first so the return value reflects only what this parent consumed.
            consumed[0] = 0;
            consumed[1] = 0;

            View childView = view;
            // For a plain ViewParent during a non-touch scroll no call is made, so consumed stays
            // zero and the method returns false.
            if (parent instanceof NestedScrollParent3) {
                ((NestedScrollParent3) parent).onNestedPreScrollInternal(childView, dx, dy, consumed, type);
            } else if (type == 0) {
                try {
                    parent.onNestedPreScroll(childView, dx, dy, consumed);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }

            if (offsetInWindow != null) {
                child.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] -= origX;
                offsetInWindow[1] -= origY;
            }
            return consumed[0] != 0 || consumed[1] != 0;
        }

        if (offsetInWindow != null) {
            offsetInWindow[0] = 0;
            offsetInWindow[1] = 0;
        }
        return false;
    }

    // Dispatches a vertical-only nested scroll without reporting the offset in window.
    public final void dispatchNestedScroll(int dyConsumed, int dyUnconsumed, int type, int[] consumed) {
        dispatchNestedScrollInternal(0, dyConsumed, 0, dyUnconsumed, null, type, consumed);
    }

    /**
     * Reports to the stored parent what the view used and what it left over. Returns true whenever
     * any of the four deltas is non-zero, whether or not a parent callback ran.
     */
    public final boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (!nestedScrollEnabled) return false;
        ViewParent parent = getParentForType(type);
        if (parent == null) return false;

        if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
            int origX = 0, origY = 0;
            View child = view;
            if (offsetInWindow != null) {
                child.getLocationInWindow(offsetInWindow);
                origX = offsetInWindow[0];
                origY = offsetInWindow[1];
            }
            // Only the scratch array is zeroed; a caller's array is not, so the fallback below
            // adds to whatever it already holds.
            if (consumed == null) {
                if (tempConsumed == null) tempConsumed = new int[2];
                consumed = tempConsumed;
                consumed[0] = 0;
                consumed[1] = 0;
            }

            View childView = view;
            if (parent instanceof NestedScrollParent4) {
                ((NestedScrollParent4) parent).onNestedScrollConsumed(childView, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            } else {
                // A parent without onNestedScrollConsumed is counted as consuming all the leftover
                // distance: with dyUnconsumed 30 and consumed[1] at 0, consumed[1] becomes 30
                // whether or not the parent scrolls.
                consumed[0] += dxUnconsumed;
                consumed[1] += dyUnconsumed;
                if (parent instanceof NestedScrollParent3) {
                    ((NestedScrollParent3) parent).onNestedScrollInternal(childView, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                } else if (type == 0) {
                    try {
                        parent.onNestedScroll(childView, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                    } catch (AbstractMethodError e) {
                        Objects.toString(parent);
                    }
                }
            }

            if (offsetInWindow != null) {
                child.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] -= origX;
                offsetInWindow[1] -= origY;
            }
            return true;
        }

        if (offsetInWindow != null) {
            offsetInWindow[0] = 0;
            offsetInWindow[1] = 0;
        }
        return false;
    }

    /**
     * Flings are offered only to the touch-scroll parent. Returns the parent's answer, or false
     * when there is no parent or its class lacks the method.
     */
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (!nestedScrollEnabled) return false;
        ViewParent parent = getParentForType(0);
        if (parent == null) return false;
        try {
            return parent.onNestedPreFling(view, velocityX, velocityY);
        } catch (AbstractMethodError e) {
            Objects.toString(parent);
            return false;
        }
    }

    /**
     * Same routing as dispatchNestedPreFling, and also tells the parent whether the view consumed
     * the fling itself.
     */
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (!nestedScrollEnabled) return false;
        ViewParent parent = getParentForType(0);
        if (parent == null) return false;
        try {
            return parent.onNestedFling(view, velocityX, velocityY, consumed);
        } catch (AbstractMethodError e) {
            Objects.toString(parent);
            return false;
        }
    }
}
