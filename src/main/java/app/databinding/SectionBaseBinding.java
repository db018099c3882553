/*
 * Holds seven view references for a section layout, stored once by the constructor in public final
 * fields that a subclass binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final Button actionButton;
    public final NestedScrollView scrollView;
    public final TextView hintView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Parameters run checkBox, titleView, valueView, hintView, subtitleView, then scrollView and
     * actionButton. The four TextViews can be swapped without a compile error, so subclasses must
     * keep this order.
     */
    public SectionBaseBinding(Object bindingComponent, View view, CheckBox checkBox, TextView titleView, TextView valueView, TextView hintView, TextView subtitleView, NestedScrollView scrollView, Button actionButton) {
        super(0, view, bindingComponent);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
    }
}
