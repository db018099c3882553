/*
 * Gives subclasses the views of a card with three icons and six detail text views inside a frame
 * container, plus two nullable Boolean state fields. Subclasses implement setSelected and
 * setExpanded as the entry points for changing that state. The class itself only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final CardView card;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView arrowIcon;

    public final TextView amountText;
    public final TextView labelText;
    public final TextView descriptionText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView detailText;
    public final FrameLayout container;

    /**
     * These are boxed Booleans, so null is a third state distinct from true and false, and readers
     * must handle it.
     */
    public Boolean selectedState;
    public Boolean expandedState;

    /**
     * The icons arrive in left, right, arrow order and the text views in amount, label,
     * description, date, status, detail order. Same-typed arguments in the wrong position compile
     * but bind the wrong view.
     */
    public IconCardBinding(Object component, View root,
                              TextView title,
                              CardView card,
                              ImageView left,
                              ImageView right,
                              ImageView arrow,
                              TextView amount,
                              TextView label,
                              TextView description,
                              TextView date,
                              TextView status,
                              TextView detail,
                              FrameLayout container) {
        super(0, root, component);
        this.titleText = title;
        this.card = card;
        this.leftIcon = left;
        this.rightIcon = right;
        this.arrowIcon = arrow;
        this.amountText = amount;
        this.labelText = label;
        this.descriptionText = description;
        this.dateText = date;
        this.statusText = status;
        this.detailText = detail;
        this.container = container;
    }

    /**
     * Implementations decide how each value is stored and when the views update.
     */
    public abstract void setSelected(Boolean selected);
    public abstract void setExpanded(Boolean expanded);

}
