/*
 * Holds typed references to the views of a card layout so callers and subclasses reach them
 * through final fields instead of lookups by id. It declares no variables and no bind logic, so a
 * concrete subclass supplies the abstract ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final View dividerView;
    public final TextView actionView;
    public final TextView footerView;


    /**
     * The root view is passed on to ViewDataBinding; each other view is stored unchanged in one
     * field, so argument position alone decides which view a field holds.
     */
    public CardDetailBinding2(View cardHeaderView, View cardBody2View, TextView cardLeftHeaderView, TextView cardLeftSubheaderView, TextView cardBody1View, TextView cardBodyMoreView, TextView cardBottombarView, CardView cardInfoView, Object i) {
        super(0, cardHeaderView, i);
        this.cardView = cardInfoView;
        this.titleView = cardLeftHeaderView;
        this.subtitleView = cardLeftSubheaderView;
        this.detailView = cardBody1View;
        this.dividerView = cardBody2View;
        this.actionView = cardBodyMoreView;
        this.footerView = cardBottombarView;
    }
}
