/*
 * Holds a single title TextView as a public final field, which a subclass supplies along with the
 * root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    // views
    public final TextView titleView;

    public TitleTextBinding(Object bindingComponent, View root, TextView titleView) {
        super(0, root, bindingComponent);

        this.titleView = titleView;
    }
}
