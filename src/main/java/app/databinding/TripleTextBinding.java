/*
 * Keeps the title, value and subtitle text views of one layout for a subclass to bind. Passing
 * them out of order compiles but binds the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView valueText;
    public final TextView subtitleText;

    public TripleTextBinding(Object component, View root, TextView title, TextView value,TextView subtitle) {
        super(0, root, component);
        this.titleText = title;
        this.valueText = value;
        this.subtitleText = subtitle;
    }

}
