/*
 * Binds a layout of label and text rows under a LinearLayout root, maps nine view slots and hands
 * eight of them to DetailRowsBinding. It writes no values into the views, so its binding pass only
 * tracks whether a rebind is pending. The constructor marks the binding dirty and schedules a
 * pass, and executeBindings then clears dirtyFlags, which is what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class AdditionalInfoBinding extends DetailRowsBinding {
    /**
     * Gives each view id its slot in the array returned by mapBindings; the ids here take slots 1
     * to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: set by invalidateAll, read by hasPendingBindings, cleared by
     * executeBindings.
     */
    public long dirtyFlags;

    public AdditionalInfoBinding(DataBindingComponent bindingComponent, View view) {
        // A size of 9 covers slot 0 and the eight id slots listed in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private AdditionalInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rowsLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be looked up
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // With nothing observed, a rebind happens only through invalidateAll.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_additionalInfo, 1);
        sparseIntArray.put(R.id.editAdditionalInfo, 2);
        sparseIntArray.put(R.id.ai_detail_label, 3);
        sparseIntArray.put(R.id.ai_detail_text, 4);
        sparseIntArray.put(R.id.ai_phone_number_label, 5);
        sparseIntArray.put(R.id.ai_phone_number_text, 6);
        sparseIntArray.put(R.id.ai_time_label, 7);
        sparseIntArray.put(R.id.ai_time_text, 8);
    }
}
