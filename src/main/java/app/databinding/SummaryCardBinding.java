/*
 * Abstract binding holder for a summary card that exposes the card and four text views as public
 * final fields. The constructor only stores the views it receives, in the parameter order title,
 * description, card, amount, note.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
    public final TextView amountText;
    public final CardView cardView;
    public final TextView descriptionText;
    public final TextView noteText;
    public final TextView titleText;

    public SummaryCardBinding(final Object o, final View view, final TextView titleText, final TextView descriptionText, final CardView cardView, final TextView amountText, final TextView noteText) {
        super(0, view, o);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.cardView = cardView;
        this.amountText = amountText;
        this.noteText = noteText;
    }
}
