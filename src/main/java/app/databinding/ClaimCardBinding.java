/*
 * Binds a selectable claim card. The constructor maps fourteen view slots from the layout, passes
 * nine to CheckableCardBinding, clears their tags and schedules a first pass. The only view work
 * is in executeBindings, which refreshes the visibility of five text views each time invalidateAll
 * has run. Because onFieldChange returns false and no other method here sets dirtyFlags, nothing
 * else marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.util.ViewBindings;

import ca.belletro.ab.R;

public final class ClaimCardBinding extends CheckableCardBinding {
    /**
     * Ids here take slots 6 to 13; slots 0 to 5 hold the root and views mapped without an entry in
     * this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ClaimCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private ClaimCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the slot table: for example, slot 8 is checkbox_select_claim and slot 6
        // is card.
        super(view, (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (AppCompatCheckBox) bindings[8], (CardView) bindings[6], bindingComponent);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a bit set during the pass is kept for
            // the next pass rather than lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set only by invalidateAll, so visibility is applied on the first pass and after each full
        // invalidation.
        if ((flags & 1) != 0) {
            ViewBindings.updateVisibility(this.titleView);
            ViewBindings.updateVisibility(this.subtitleView);
            ViewBindings.updateVisibility(this.firstLabel);
            ViewBindings.updateVisibility(this.secondLabel);
            ViewBindings.updateVisibility(this.thirdLabel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false because no observable field is registered, so property changes never
        // request a rebind here.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card, 6);
        sparseIntArray.put(R.id.select_claim_layout, 7);
        sparseIntArray.put(R.id.checkbox_select_claim, 8);
        sparseIntArray.put(R.id.individualNameHeader, 9);
        sparseIntArray.put(R.id.productDescHeader, 10);
        sparseIntArray.put(R.id.amountClaimedHeader, 11);
        sparseIntArray.put(R.id.remaining_balance_header, 12);
        sparseIntArray.put(R.id.serviceDateHeader, 13);
    }
}
