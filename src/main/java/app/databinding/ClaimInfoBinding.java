/*
 * Binds the claim information layout to the fields of ListFooterBinding: a scroll view holding
 * header texts, a submit control and a list. Its only bound work is refreshing the visibility of
 * subtitleText. invalidateAll sets bit 1 and calls requestRebind, which schedules executeBindings.
 * executeBindings takes a snapshot of the flags and clears them under the lock before acting on
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import app.util.ViewBindings;

public final class ClaimInfoBinding extends ListFooterBinding {

    /**
     * Ids fill slots 2 to 7. Slots 0 and 1 have no id entry, so mapBindings can only fill them
     * from layout tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.provide_receipts_by, 2);
        viewIdMap.put(R.id.headerText2, 3);
        viewIdMap.put(R.id.continue_submit, 4);
        viewIdMap.put(R.id.line, 5);
        viewIdMap.put(R.id.claim_info_title, 6);
        viewIdMap.put(R.id.recycler, 7);
    }

    public ClaimInfoBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private ClaimInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[7], (NestedScrollView) bindings[0]);
        // Every bit is set until invalidateAll below narrows the flags to bit 1.
        this.dirtyFlags = -1;
        // Clears the layout tags that mapBindings used to find these views, once they have been
        // resolved.
        this.subtitleText.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and resetting under the lock means a bit set during the rebind stays set for the
        // next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll, so the visibility refresh runs on the first pass
        // and after each later full invalidate.
        if ((flags & 1) != 0) {
            ViewBindings.updateVisibility(this.subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
