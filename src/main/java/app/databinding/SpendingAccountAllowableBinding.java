/*
 * Holds the views of an allowable-expenses screen, all final and set once: title, amount and date
 * texts, a links view, an expenses RecyclerView and a NestedScrollView. The model is the only
 * mutable field and is supplied through the abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountAllowableExpensesModel;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;

public abstract class SpendingAccountAllowableBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    public final RecyclerView expensesList;
    public final SpendingAccountImportantLinksView linksView;
    /**
     * Holds the model passed to setModel; the constructor does not set it, so it is null until
     * then.
     */
    public SpendingAccountAllowableExpensesModel model;
    public final NestedScrollView scrollView;
    public final TextView titleText;

    public SpendingAccountAllowableBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, SpendingAccountImportantLinksView spendingAccountImportantLinksView, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        super(0, view, obj);
        this.titleText = textView;
        this.amountText = textView2;
        this.dateText = textView3;
        this.linksView = spendingAccountImportantLinksView;
        this.expensesList = recyclerView;
        this.scrollView = nestedScrollView;
    }

    public abstract void setModel(SpendingAccountAllowableExpensesModel spendingAccountAllowableExpensesModel);
}
