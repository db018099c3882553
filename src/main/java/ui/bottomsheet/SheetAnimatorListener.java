package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

/***
 * Passes the animated value to the bottom sheet's shape drawable
 */
public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable drawable;

    public SheetAnimatorListener(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
    }

    /***
     * hand the value to the shape drawable, if there is one
     * @param valueAnimator animator value
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float value = (Float) valueAnimator.getAnimatedValue();
        // The drawable may be null, in which case the frame is skipped
        // without error.
        if (drawable != null)
            drawable.setInterpolation(value);
    }
}
