package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.shape.g_2;

/***
 * Passes the animated value to the bottom sheet's shape drawable
 */
public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /***
     * hand the value to the shape drawable, if there is one
     * @param valueAnimator animator value
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float value = (Float) valueAnimator.getAnimatedValue();
        // The drawable is read on every frame and may be null, in which case the frame is skipped
        // without error.
        g_2 drawable = this.behavior.i;
        if (drawable != null)
            drawable.n(value);
    }
}
