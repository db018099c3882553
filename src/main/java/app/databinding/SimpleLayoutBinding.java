/*
 * Abstract binding for a layout with no child views kept in fields; it only passes its root view
 * and the extra object to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    public SimpleLayoutBinding(Object i, View coverageBlockView) {
        super(0, coverageBlockView, i);
    }
}
