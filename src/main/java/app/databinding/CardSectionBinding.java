/*
 * Abstract binding that holds a card layout's views: one CardView, six TextViews and one divider
 * View. Each is assigned once in the constructor and is final after that. It has no binding logic;
 * a concrete subclass supplies executeBindings and the other ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSectionBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView valueText;
    public final TextView labelText;
    public final View divider;
    public final TextView noteText;

    /**
     * labelText is passed before valueText, the reverse of the field order. Both are TextViews, so
     * swapped arguments still compile. Each argument is stored unchanged in the field of the same
     * name.
     */
    public CardSectionBinding(Object component, View root, CardView cardView, TextView titleText, TextView subtitleText, TextView bodyText, TextView labelText, TextView valueText, View divider, TextView noteText) {
        super(0, root, component);

        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider = divider;
        this.noteText = noteText;
    }
}
