/*
 * Holds final references to three TextViews of one layout, each stored from the constructor
 * argument of the same name; the 0 passed up means no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public ThreeTextBinding2(Object component, View root, TextView titleTextView, TextView subtitleTextView, TextView valueTextView) {
        super(0, root, component);
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
        this.valueView = valueTextView;
    }

}
