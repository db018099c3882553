/*
 * Declares the abstract base binding for a summary card layout: it keeps fourteen view references
 * given by a concrete binding and two Boolean variables, expanded and visible. Views are fixed at
 * construction, while both variables are public and set through setters only the subclass
 * implements, so how they affect the card is decided there.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding4 extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, from the constructor argument with the same
     * name.
     */
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView labelText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView footerText;
    public final TextView actionText;
    public final TextView hintText;
    public final FrameLayout contentLayout;

    /**
     * Boxed Boolean, so null is a possible third state besides true and false; nothing in this
     * class assigns it.
     */
    public Boolean expanded;

    /**
     * Same as expanded: boxed, unset here, and written only through a subclass's setter.
     */
    public Boolean visible;

    /**
     * Arguments are stored unchecked, so a null view stays null in its field.
     */
    public SummaryCardBinding4(Object _bindingComponent, View _root, CardView cardView, TextView titleText,
                               TextView subtitleText, TextView valueText, TextView detailText,
                               TextView noteText, TextView labelText, TextView dateText,
                               TextView statusText, TextView amountText, TextView footerText,
                               TextView actionText, TextView hintText, FrameLayout contentLayout) {
        // ViewDataBinding receives the root and component before any view field is set.
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.labelText = labelText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.contentLayout = contentLayout;
    }

    /**
     * A concrete binding decides how the new value is stored and when views refresh.
     */
    public abstract void setExpanded(Boolean value);

    /**
     * Implemented by the concrete binding, like setExpanded.
     */
    public abstract void setVisible(Boolean value);
}
