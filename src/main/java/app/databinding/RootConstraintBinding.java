/*
 * Abstract binding whose only exposed view is a ConstraintLayout; passing zero to ViewDataBinding
 * means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RootConstraintBinding(Object component, View root, ConstraintLayout rootLayout) {
        super(0, root, component);
        this.rootLayout = rootLayout;
    }
}
