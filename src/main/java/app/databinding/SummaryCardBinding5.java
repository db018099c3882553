/*
 * Holds final references to a summary card's CardView, ten text views, and a content FrameLayout,
 * each assigned once from the constructor argument of the same name. It also holds three mutable
 * Boolean variables: mExpanded, mSelected, and mHighlighted. The constructor sets none of the
 * three, so each starts null, and their setters are abstract, which leaves storage and any view
 * update to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class SummaryCardBinding5 extends androidx.databinding.ViewDataBinding  {

    public Boolean mExpanded;
    public final CardView summaryCard;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dueText;
    public final TextView statusText;
    public final TextView balanceText;
    public final TextView dateText;
    public final TextView detailText;
    public final TextView totalText;
    public final TextView footerText;
    public final FrameLayout contentContainer;

    /**
     * Like mExpanded and mHighlighted, this is a boxed Boolean, so null is a possible value and
     * unboxing it without a check throws NullPointerException.
     */
    public Boolean mSelected;

    public Boolean mHighlighted;

    public SummaryCardBinding5(Object _bindingComponent, View _root
        , CardView summaryCard
        , TextView titleText
        , TextView subtitleText
        , TextView amountText
        , TextView dueText
        , TextView statusText
        , TextView balanceText
        , TextView dateText
        , TextView detailText
        , TextView totalText
        , TextView footerText
        , FrameLayout contentContainer
    ) {
        super(0, _root, _bindingComponent);
        this.summaryCard = summaryCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dueText = dueText;
        this.statusText = statusText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.detailText = detailText;
        this.totalText = totalText;
        this.footerText = footerText;
        this.contentContainer = contentContainer;
    }
    public abstract void setExpanded(Boolean Expanded);

    public abstract void setSelected(Boolean Selected);
    /**
     * Abstract like the other two setters, so a concrete subclass decides whether the value is
     * kept in mHighlighted.
     */
    public abstract void setHighlighted(Boolean Highlighted);
}
