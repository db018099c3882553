/*
 * Holds final references to an option card's CardView, eight text views, and a FrameLayout, each
 * set once from its constructor argument. It also holds two mutable Boolean variables, mExpanded
 * and mSelected. The constructor leaves both null, and setExpanded and setSelected are abstract,
 * so how a value reaches them and what it changes on screen depends on the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class OptionCardBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing it without a check
     * throws NullPointerException.
     */
    public Boolean mExpanded;
    public final CardView optionCard;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView countText;
    public final TextView subLabelText;
    public final FrameLayout optionContainer;

    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public Boolean mSelected;

    public OptionCardBinding(Object _bindingComponent, View _root
        , CardView optionCard
        , TextView titleText
        , TextView descriptionText
        , TextView valueText
        , TextView labelText
        , TextView hintText
        , TextView errorText
        , TextView countText
        , TextView subLabelText
        , FrameLayout optionContainer
    ) {
        super(0, _root, _bindingComponent);
        this.optionCard = optionCard;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.countText = countText;
        this.subLabelText = subLabelText;
        this.optionContainer = optionContainer;
    }
    public abstract void setExpanded(Boolean Expanded);

    public abstract void setSelected(Boolean Selected);
}
