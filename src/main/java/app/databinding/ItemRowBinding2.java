/*
 * Abstract row binding that exposes a ConstraintLayout root, two TextViews and a LinearLayout
 * container as public final fields, set once through the constructor. It declares no variables and
 * passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public ItemRowBinding2(Object component, View root, ConstraintLayout rootLayout, TextView titleText,
    TextView subtitleText, LinearLayout container) {
        super(0, root, component);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }
}
