/*
 * Holds the views of a plan details card, twelve text views and a summary frame, plus expanded and
 * collapsed flags that a concrete subclass stores through its setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlanDetailsBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView noteText;
    public final TextView feeText;
    public final TextView totalText;
    public final TextView balanceText;
    public final TextView limitText;
    public final TextView remainingText;
    public final TextView typeText;
    public final FrameLayout summaryLayout;

    /**
     * Two separate boxed flags; nothing here keeps them opposite, so both true, both false or null
     * are all possible states.
     */
    public Boolean expanded;
    public Boolean collapsed;

    /**
     * All twelve text views share a type and are passed in field order from name to type, then the
     * frame. One shifted argument moves every later text into the wrong view without a compile
     * error.
     */
    public PlanDetailsBinding(final Object aBindingComponent, final View aView, final CardView aCardView, final TextView aNametext, final TextView aValueText, final TextView aLabelText, final TextView aAmountText, final TextView aDateText, final TextView aNoteText, final TextView aFeeText, final TextView aTotalText, final TextView aBalanceText, final TextView aLimitText, final TextView aRemainingText, final TextView aTypeText, final FrameLayout aFrameLayout) {
        super(0, aView, aBindingComponent);
        cardView = aCardView;
        nameText = aNametext;
        valueText = aValueText;
        labelText = aLabelText;
        amountText = aAmountText;
        dateText = aDateText;
        noteText = aNoteText;
        feeText = aFeeText;
        totalText = aTotalText;
        balanceText = aBalanceText;
        limitText = aLimitText;
        remainingText = aRemainingText;
        typeText = aTypeText;
        summaryLayout = aFrameLayout;
    }

    public abstract void setExpanded(Boolean expanded);
    public abstract void setCollapsed(Boolean collapsed);
}
