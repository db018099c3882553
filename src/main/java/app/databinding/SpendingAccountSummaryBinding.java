/*
 * Holds the views of a spending-account summary screen together with the credit summary model
 * shown in them. A subclass maps the inflated layout and passes the views to the constructor,
 * which stores them in public final fields that never change afterwards. The model is the one
 * mutable piece. The summary field is public, and setSummary is left to subclasses, which decide
 * how a new model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountCreditSummaryModel;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;

public abstract class SpendingAccountSummaryBinding extends ViewDataBinding {

    public final TextView amountView;
    public final TextView balanceView;
    public final Button actionButton;
    public final TextView creditView;
    public final CardView cardView;
    public final TextView dateView;
    /**
     * Typed as a plain View, so any widget kind can fill the divider slot.
     */
    public final View divider;
    public final TextView debitView;
    public final TextView descView;
    public final TextView feeView;
    public final TextView footerView;
    public final SpendingAccountImportantLinksView importantLinks;
    public final LinearLayout linksLayout;
    public final TextView limitView;
    public final NestedScrollView scrollView;
    public final TextView noteView;
    public final TextView pendingView;
    public final TextView remainingView;
    public final TextView titleView;
    public final TextView totalView;
    public final TextView usedView;

    /**
     * Not final and never written in this class, so it stays null until assigned elsewhere.
     */
    public SpendingAccountCreditSummaryModel summary;

    /**
     * The parameter order differs from the field order, and most arguments share the TextView
     * type. Passing titleView and balanceView in each other's place compiles but shows data in the
     * wrong widget.
     */
    public SpendingAccountSummaryBinding(Object bindingComponent,
                                         View view,
                                         TextView titleView,
                                         LinearLayout linksLayout,
                                         TextView balanceView,
                                         TextView limitView,
                                         TextView usedView,
                                         TextView remainingView,
                                         TextView pendingView,
                                         TextView amountView,
                                         TextView feeView,
                                         TextView dateView,
                                         SpendingAccountImportantLinksView importantLinks,
                                         TextView descView,
                                         TextView noteView,
                                         NestedScrollView scrollView,
                                         Button actionButton,
                                         TextView creditView,
                                         TextView debitView,
                                         TextView totalView,
                                         CardView cardView,
                                         View divider,
                                         TextView footerView
    ) {
        // Base construction runs first. The assignments that follow are the only writes these
        // final fields ever receive.
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.linksLayout = linksLayout;
        this.balanceView = balanceView;
        this.limitView = limitView;
        this.usedView = usedView;
        this.remainingView = remainingView;
        this.pendingView = pendingView;
        this.amountView = amountView;
        this.feeView = feeView;
        this.dateView = dateView;
        this.importantLinks = importantLinks;
        this.descView = descView;
        this.noteView = noteView;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.creditView = creditView;
        this.debitView = debitView;
        this.totalView = totalView;
        this.cardView = cardView;
        this.divider = divider;
        this.footerView = footerView;
    }

    /**
     * Abstract, so whether it also stores the model in summary and requests a rebind is up to each
     * subclass.
     */
    public abstract void setSummary(SpendingAccountCreditSummaryModel summary);
}
