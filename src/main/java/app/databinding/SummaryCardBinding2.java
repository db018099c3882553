/*
 * Holds a card and seven text views of a summary card for a subclass to bind. It has no behaviour
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding2 extends ViewDataBinding {
    //region VIEWS

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView leftText;

    public final TextView rightText;

    public final CardView card;

    public final TextView amountText;
    public final TextView labelText;
    public final TextView noteText;

    /**
     * All seven text parameters are TextViews, so position is the only thing tying each argument
     * to its field. The order is title, subtitle, left, right, then the card, then amount, label,
     * note.
     */
    public SummaryCardBinding2(Object bindingComponent, View root,
                               TextView title,
                               TextView subtitle,
                               TextView left,
                               TextView right,
                               CardView cardView,
                               TextView amount,
                               TextView label,
                               TextView note) {
        super(0, root, bindingComponent);

        titleText = title;
        subtitleText = subtitle;
        leftText = left;
        rightText = right;
        card = cardView;
        amountText = amount;
        labelText = label;
        noteText = note;
    }

    //endregion
}
