/*
 * Binds the spending-account screen, which has a single binding step. The constructor has
 * mapBindings fill 19 slots, passes sixteen of them to CardListBinding4, clears the tags on
 * scrollView and labelText, stores itself on the root and calls invalidateAll. invalidateAll is
 * the only method here that sets a bit in mDirtyFlags. When that bit is set, executeBindings calls
 * ViewBindings.updateVisibility on labelText. This class has no model setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import app.util.ViewBindings;

public final class SpendingAccountBinding3 extends CardListBinding4 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1. The constructor's invalidateAll sets it to 1, the only bit used here.
     */
    public long mDirtyFlags = -1L;

    static {
        // Views with an id but no binding expression, mapped to their slot in the bindings array
        VIEW_IDS.put(R.id.container, 2);
        VIEW_IDS.put(R.id.header, 3);
        VIEW_IDS.put(R.id.sa_layout, 4);
        VIEW_IDS.put(R.id.hsa_card, 5);
        VIEW_IDS.put(R.id.hsa_title, 6);
        VIEW_IDS.put(R.id.hsa_amount, 7);
        VIEW_IDS.put(R.id.wsa_card, 8);
        VIEW_IDS.put(R.id.wsa_title, 9);
        VIEW_IDS.put(R.id.wsa_amount, 10);
        VIEW_IDS.put(R.id.recycler, 11);
        VIEW_IDS.put(R.id.has_pending_change_card, 12);
        VIEW_IDS.put(R.id.pending_change_label, 13);
        VIEW_IDS.put(R.id.closureCard, 14);
        VIEW_IDS.put(R.id.green_bar, 15);
        VIEW_IDS.put(R.id.exclamation, 16);
        VIEW_IDS.put(R.id.warningClosure, 17);
        VIEW_IDS.put(R.id.closureSpacer, 18);
    }

    public SpendingAccountBinding3(DataBindingComponent component, View root) {
        // 19 slots: slot 0 is cast to the NestedScrollView, slot 1 is found by binding tag, and 2
        // to 18 through VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, null, SpendingAccountBinding3.VIEW_IDS));
    }

    private SpendingAccountBinding3(DataBindingComponent component, View root, Object[] objects) {
        // Asks for 19 slots, numbered 0 to 18.
        // closureCard and closureSpacer are passed on to the superclass. container, exclamation
        // and greenBar are cast but not kept.

        super(component, root, (CardView) objects[14], (View) objects[18], (CardView) objects[12], (TextView) objects[3], (TextView) objects[7], (CardView) objects[5], (TextView) objects[6], (TextView) objects[13], (RecyclerView) objects[11], (NestedScrollView) objects[0], (LinearLayout) objects[4], (TextView) objects[1], (TextView) objects[17], (TextView) objects[10], (CardView) objects[8], (TextView) objects[9]);
        this.scrollView.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        // Reads and clears the bits in one locked step, so an invalidateAll call during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs on the first pass after construction and after any later invalidateAll, since bit 1
        // is the only bit ever set.
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindings.updateVisibility(this.labelText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs; with only one bit in use, the result is the same.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
