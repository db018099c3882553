/*
 * Binds a SpendingAccountPlanRulesModel to a scrolling screen. setPlanRulesModel stores the model
 * and sets bit 1, invalidateAll sets bit 2, and each then requests a rebind. executeBindings takes
 * and clears the flags under the lock and reads five values from the model, or uses nulls when it
 * is absent. It then fills three texts and two lists, rebuilding the second list's adapter on
 * every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.layout2.TextBindingAdapter;
import app.util.SingleTextAdapter;
import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountPlanRulesModel;
import ca.belletro.ab.common.models.SimpleItemModel;

import java.util.List;

public final class SpendingAccountRulesBinding3 extends SpendingAccountRulesBinding2 {

    /**
     * The constructor's invalidateAll call replaces this with 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Only the two dividers, which carry no expressions, are looked up by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.card_divider, 6);
        VIEW_IDS.put(R.id.divider, 7);
    }

    public SpendingAccountRulesBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 8 must exceed the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private SpendingAccountRulesBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 slots: the root at 0, the expression views at 1 to 5 and the dividers at 6 and 7.
        // Mapped views, cast to their layout types.
        // Slot 1 becomes numberedList and slot 5 becomes secondCardList, going by the setTag calls
        // that follow.
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (NestedScrollView) bindings[0], (RecyclerView) bindings[5]);
        // Once mapBindings has placed these views, their layout tags are no longer needed, so the
        // tag on each bound view is cleared.
        this.rulesRecycler.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.scrollView.setTag(null);
        this.secondRecycler.setTag(null);
        // Storing the binding on the root lets it be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 2 and requests the first pass, which fills every view even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        List<SimpleItemModel> cardDetails;
        List<String> rules;
        String header;
        String detailsHeader;
        String cardTitle;
        // Reading and clearing together under the lock keeps a setter call made during the pass
        // from being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpendingAccountPlanRulesModel spendingAccountPlanRulesModel = this.planRulesModel;
        // If neither bit is set or the model is null, all five values become null. A null model
        // therefore clears every text and hands null lists to both recyclers.
        if ((flags & 3) == 0 || spendingAccountPlanRulesModel == null) {
            cardDetails = null;
            header = null;
            detailsHeader = null;
            cardTitle = null;
            rules = null;
        } else {
            cardDetails = spendingAccountPlanRulesModel.getCardDetails();
            header = spendingAccountPlanRulesModel.getHeader();
            rules = spendingAccountPlanRulesModel.getRules();
            cardTitle = spendingAccountPlanRulesModel.getCardTitle();
            detailsHeader = spendingAccountPlanRulesModel.getDetailsHeader();
        }
        // For example, after setPlanRulesModel the flags are 1, and 1 & 3 = 1, so every view below
        // is refreshed together.
        if ((flags & 3) != 0) {
            // This recycler gets the card details, while the plain rules list goes to
            // secondRecycler below.
            ViewBindings.setSimpleItemList(this.rulesRecycler, cardDetails);
            TextBindingAdapter.setText(this.titleText, cardTitle);
            TextBindingAdapter.setText(this.descriptionText, detailsHeader);
            // The footer text shows the model's header, and the title shows the card title.
            TextBindingAdapter.setText(this.footerText, header);
            RecyclerView rulesList = this.secondRecycler;
            // Each pass builds a fresh adapter and a fresh layout manager, so the list is replaced
            // wholesale. Orientation 1 is vertical, and the false flag keeps item order
            // unreversed.
            SingleTextAdapter rulesAdapter = new SingleTextAdapter(rules);
            rulesList.setNestedScrollingEnabled(false);
            rulesList.setLayoutManager(new LinearLayoutManager(rulesList.getContext(), 1, false));
            rulesList.setAdapter(rulesAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping a pending bit 1. Bit 2 still passes the mask
            // of 3, so the same full update runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setPlanRulesModel(SpendingAccountPlanRulesModel spendingAccountPlanRulesModel) {
        // The model is stored before bit 1 is set, so the next pass reads the new model.
        this.planRulesModel = spendingAccountPlanRulesModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners under id 20, then schedules the pass that redraws every view
        // from the model.
        notifyPropertyChanged(20);
        requestRebind();
    }
}
