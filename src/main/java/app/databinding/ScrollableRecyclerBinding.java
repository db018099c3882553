/*
 * Abstract binding for a scrolling screen with a summary CardView, a RecyclerView, a
 * NestedScrollView, a submit Button and nine text views, each held in a final field for a concrete
 * subclass; no bind logic is defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableRecyclerBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final CardView summaryCard;
    public final TextView labelView;
    public final TextView valueView;
    public final RecyclerView itemList;
    public final TextView noteView;
    public final TextView detailView;
    public final TextView rowView;
    public final NestedScrollView scrollView;
    public final TextView footerView;
    public final TextView actionView;
    public final Button submitButton;

    /**
     * After bindingComponent and root, which go to ViewDataBinding, the thirteen views are
     * assigned by argument position; since nine are TextViews, a swapped pair still compiles and
     * lands in the wrong fields.
     */
    public ScrollableRecyclerBinding(Object bindingComponent, View root, TextView addPlanBeneficiaryTextField, TextView bannerView, CardView beneficiaryInfoCard, TextView currencyView, TextView currencyViewB, RecyclerView beneficiaryTable, TextView email_confirm, TextView findBeneficiarySwitchEmail, TextView headerView, NestedScrollView planBeneficiaryNestedScrollView, TextView title, TextView topHeaderView, Button viewPlanBeneficiaryFilledForm) {
        super(0, root, bindingComponent);
        this.titleView = addPlanBeneficiaryTextField;
        this.subtitleView = bannerView;
        this.summaryCard = beneficiaryInfoCard;
        this.labelView = currencyView;
        this.valueView = currencyViewB;
        this.itemList = beneficiaryTable;
        this.noteView = email_confirm;
        this.detailView = findBeneficiarySwitchEmail;
        this.rowView = headerView;
        this.scrollView = planBeneficiaryNestedScrollView;
        this.footerView = title;
        this.actionView = topHeaderView;
        this.submitButton = viewPlanBeneficiaryFilledForm;
    }

}
