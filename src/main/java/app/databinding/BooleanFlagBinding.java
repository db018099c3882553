/*
 * Exposes a container layout and two TextViews from one layout, plus a nullable Boolean flag that
 * a concrete subclass binds through setFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanFlagBinding extends ViewDataBinding {
    public final LinearLayout container;
    /**
     * Boxed Boolean, so it starts null and stays null until some setFlag implementation assigns
     * it.
     */
    public Boolean flag;
    public final TextView titleView;
    public final TextView subtitleView;

    public BooleanFlagBinding(View root, LinearLayout container, TextView subtitleTextView, TextView titleTextView, Object component) {
        super(0, root, component);
        this.container = container;
        this.titleView = subtitleTextView;
        this.subtitleView = titleTextView;
    }

    public abstract void setFlag(Boolean flag);

}
