/*
 * Abstract binding holder for a card with title, subtitle and detail TextViews, stored once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding
{
    public final CardView card;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;
    
    /**
     * Takes the root view first and the trailing Object last, the reverse of most holders in this
     * package.
     */
    public CardTextBinding(final View view, final TextView titleView, final TextView subtitleView, final TextView detailView, final CardView card, final Object o) {
        super(0, view, o);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.card = card;
    }
}
