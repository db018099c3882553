/*
 * Abstract binding that exposes a card's two text views and its CardView as final fields, fixed
 * for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding2 extends ViewDataBinding {
    public final TextView headerView;
    public final CardView containerCard;
    public final TextView bodyView;


    /**
     * headerView receives cardBody1View and bodyView receives cardHeaderTextView, matched by
     * argument position.
     */
    public CardSummaryBinding2(View cardHeaderView, TextView cardBody1View, TextView cardHeaderTextView, CardView cardInfoView, Object i) {
        super(0, cardHeaderView, i);
        this.headerView = cardBody1View;
        this.containerCard = cardInfoView;
        this.bodyView = cardHeaderTextView;
    }
}
