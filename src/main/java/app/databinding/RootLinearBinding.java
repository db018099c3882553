/*
 * Abstract binding that exposes a single LinearLayout field and, by passing zero to
 * ViewDataBinding, tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootLinearBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public RootLinearBinding(Object component, View root, LinearLayout rootLayout) {
        super(0, root, component);
        this.rootLayout = rootLayout;
    }
}
