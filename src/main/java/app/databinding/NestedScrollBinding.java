/*
 * Holds one NestedScrollView as a public final field. A subclass passes it in with the root view,
 * and nothing is bound to it here.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding extends ViewDataBinding {

    // views
    public final NestedScrollView scrollView;

    public NestedScrollBinding(Object bindingComponent, View root, NestedScrollView scrollView) {
        super(0, root, bindingComponent);

        this.scrollView = scrollView;
    }
}
