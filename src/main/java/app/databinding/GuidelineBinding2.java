/*
 * Holds a Guideline inside a ConstraintLayout and declares an ObservableFloat variable, progress,
 * whose setter a subclass implements. Unlike the other base classes here, it passes 1 rather than
 * 0 as the first superclass argument.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding2 extends ViewDataBinding {

    public final Guideline guideline;
    public final ConstraintLayout container;

    public ObservableFloat progress;

    public GuidelineBinding2(Object _bindingComponent, View _root, Guideline guideline, ConstraintLayout container) {
        super(1, _root, _bindingComponent);
        this.guideline = guideline;
        this.container = container;
    }

    public abstract void setProgress(ObservableFloat progress);

}
