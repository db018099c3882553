/*
 * Holds the views of a spending account rules screen, two RecyclerViews with title, description
 * and footer text and a NestedScrollView, plus the rules model that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountPlanRulesModel;

public abstract class SpendingAccountRulesBinding2 extends ViewDataBinding {
    /**
     * Mutable and assigned through setPlanRulesModel, which each concrete subclass implements.
     */
    public SpendingAccountPlanRulesModel planRulesModel;

    public final RecyclerView rulesRecycler;

    public final TextView titleText;

    public final TextView descriptionText;

    public final TextView footerText;

    public final NestedScrollView scrollView;

    public final RecyclerView secondRecycler;

    public SpendingAccountRulesBinding2(Object _bindingComponent, View _root, RecyclerView rulesRecycler,
            TextView titleText, TextView descriptionText, TextView footerText, NestedScrollView scrollView,
            RecyclerView secondRecycler) {
        // Passes 0 to the superclass, like the other shown bases without an included binding.
        super(0, _root, _bindingComponent);
        this.rulesRecycler = rulesRecycler;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.secondRecycler = secondRecycler;
    }

    public abstract void setPlanRulesModel(SpendingAccountPlanRulesModel planRulesModel);
}
