/*
 * Abstract binding holder for a card-based list screen, keeping public final references to the
 * card, its title text, an action button, a recycler list, a scroll container and a close button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding3 extends ViewDataBinding
{
    public final Button actionButton;
    public final CardView card;
    public final Button closeButton;
    public final RecyclerView list;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    
    /**
     * The parameter order differs from the field declaration order. The two Button parameters are
     * third and sixth, so swapping them would compile but bind the wrong button.
     */
    public CardListBinding3(final Object o, final View view, final CardView card, final TextView titleView, final Button actionButton, final RecyclerView list, final NestedScrollView scrollView, final Button closeButton) {
        super(0, view, o);
        this.card = card;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.list = list;
        this.scrollView = scrollView;
        this.closeButton = closeButton;
    }
}
