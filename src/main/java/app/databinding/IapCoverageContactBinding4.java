/*
 * Binds a coverage contact row of four text views inside a linear layout, mapped into six slots.
 * Its flag cycle differs from the other card bindings only in that invalidateAll() stores 2.
 * hasPendingBindings() tests only for a nonzero value, and executeBindings() clears it without
 * touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.iap.IapCoverageContactItem;

public final class IapCoverageContactBinding4 extends IapCoverageContactBinding3 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linear, 1);
        sparseIntArray.put(R.id.iap_value, 2);
        sparseIntArray.put(R.id.iap_subText, 3);
        sparseIntArray.put(R.id.iap_subTextMore, 4);
        sparseIntArray.put(R.id.iap_value_info, 5);
    }

    public IapCoverageContactBinding4(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private IapCoverageContactBinding4(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 3, 4, 2 and 5 go to the superclass; slot 1, the inner linear layout, is mapped but
        // not passed on.
        super(component, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The item is neither stored nor flagged, so calling this triggers no rebind and leaves the
     * views as they are.
     */
    @Override
    public final void setContactItem(IapCoverageContactItem item) {
    }
}
