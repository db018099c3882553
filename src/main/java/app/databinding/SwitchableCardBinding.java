/*
 * Holds a card layout's views for subclasses: two card containers with their texts, a title and a
 * wrapping frame. It also carries selected and expanded flags. This class never assigns the two
 * Boolean fields, so they start null and any reader must allow for that. setSelected() and
 * setExpanded() are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchableCardBinding extends ViewDataBinding  {

    public final TextView titleView;
    public final CardView container;
    public final TextView valueView;
    public final TextView labelView;
    public final CardView secondContainer;
    public final TextView secondLabel;
    public final FrameLayout wrapper;
    public Boolean selectedFlag;
    public Boolean expandedFlag;
    public SwitchableCardBinding(Object _bindingComponent, View _root
        , TextView titleView
        , CardView container
        , TextView valueView
        , TextView labelView
        , CardView secondContainer
        , TextView secondLabel
        , FrameLayout wrapper
    ) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.container = container;
        this.valueView = valueView;
        this.labelView = labelView;
        this.secondContainer = secondContainer;
        this.secondLabel = secondLabel;
        this.wrapper = wrapper;
    }
    public abstract void setSelected(Boolean Selected);
    public abstract void setExpanded(Boolean Expanded);

}
