/*
 * Binds a medical-history list layout rooted in a ScrollView. Only the sub-header text, the
 * medication RecyclerView and the bottom buttons are passed to the parent list binding. Dirty
 * tracking uses one bit: invalidateAll sets 0x1, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class MedicalHistoryBinding3 extends RecyclerListBinding2 {
    /**
     * Slots 1–8 come from these IDs and slot 0 is the root; the header, top message, divider,
     * layout and card title are looked up but not handed on.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, int property, Object sender) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.sub_header, 2);
        sViewsWithIds.put(R.id.top_message, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.medicationLayout, 5);
        sViewsWithIds.put(R.id.medicalHistoryCardTitle, 6);
        sViewsWithIds.put(R.id.medicationList, 7);
        sViewsWithIds.put(R.id.bottom_buttons, 8);
    }
        public MedicalHistoryBinding3(androidx.databinding.DataBindingComponent DataBindingComponent, View root) {
        // Nine slots: the root plus the eight mapped IDs.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 9, null, sViewsWithIds));
    }

    private MedicalHistoryBinding3(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (RecyclerView) bindings[7], (DoubleButtonLayout) bindings[8], DataBindingComponent);
        // invalidateAll below immediately reduces this all-ones value to 0x1.
        this.mDirtyFlags = -0x1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding ties the view back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
