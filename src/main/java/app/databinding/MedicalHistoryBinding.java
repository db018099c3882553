/*
 * Binds the medical-history layout to RecyclerButtonsBinding, mapping nine slots from the root
 * scroll view and eight ids. Only three views and the binding component reach the superclass, root
 * first and component last, unlike the other constructors here. The root is handled directly from
 * the binds array, then the binding registers on the root and queues a bind that only clears
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class MedicalHistoryBinding extends RecyclerButtonsBinding {
    /**
     * Ids occupy slots 1 to 8; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.sub_header, 2);
        sViewsWithIds.put(R.id.top_message, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.additionalMedicalHistoryLayout, 5);
        sViewsWithIds.put(R.id.additionalMedicalHistoryCardTitle, 6);
        sViewsWithIds.put(R.id.additionalMedicalHistoryList, 7);
        sViewsWithIds.put(R.id.bottom_buttons, 8);
    }

    public long dirtyFlags = -1L;

    public MedicalHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private MedicalHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Passes sub_header (slot 2), additionalMedicalHistoryList (slot 7) and bottom_buttons
        // (slot 8); the remaining mapped views are not handed on.
        super(root,
                (TextView) binds[2],
                (RecyclerView) binds[7],
                (DoubleButtonLayout) binds[8],
                bindingComponent);

        ((ScrollView) binds[0]).setTag(null);
        // Makes the binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        // Must follow the tag clearing so the first bind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data; the reset just ends the pending state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a bind is still queued.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues executePendingBindings(), which in turn calls executeBindings().
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // False for every change, since no observable fields are registered.
        return false;
    }
}
