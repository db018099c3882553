/*
 * Abstract binding that gathers the views of a contact card, a CardView, nine text views and one
 * divider view, into final fields. It has no variables or bind logic of its own, so a concrete
 * subclass supplies the ViewDataBinding methods and reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactDetailBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView noteView;
    public final TextView detailView;
    public final TextView actionView;
    public final TextView footerView;
    public final TextView infoView;
    public final View dividerView;


    /**
     * The first argument and the root view go to ViewDataBinding; every remaining argument is
     * assigned to one field by position, so callers must pass the views in exactly this order.
     */
    public ContactDetailBinding(Object i, View cardAlertView, CardView cardInfoView, TextView cardLeftHeaderView, TextView cardLeftSubheaderView, TextView cardInfoLabelView, TextView cardInfoTextView, TextView cardInfoDetailView, TextView cardInfoFooterTextView, TextView cardBottombarView, TextView cardBottombarTextView, TextView addlLeftSubheaderView, View cardDividerView) {
        super(0, cardAlertView, i);
        this.cardView = cardInfoView;
        this.titleView = cardLeftHeaderView;
        this.subtitleView = cardLeftSubheaderView;
        this.labelView = cardInfoLabelView;
        this.valueView = cardInfoTextView;
        this.noteView = cardInfoDetailView;
        this.detailView = cardInfoFooterTextView;
        this.actionView = cardBottombarView;
        this.footerView = cardBottombarTextView;
        this.infoView = addlLeftSubheaderView;
        this.dividerView = cardDividerView;
    }
}
