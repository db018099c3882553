/*
 * Holds a single divider view for subclasses, stored unchanged by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding  {

    public final View divider;
    public SingleViewBinding(Object _bindingComponent, View _root
        , View divider
    ) {
        super(0, _root, _bindingComponent);
        this.divider = divider;
    }

}
