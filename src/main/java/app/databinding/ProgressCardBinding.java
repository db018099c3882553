/*
 * Binds a progress card whose four id views are mapped but never handed on: the superclass
 * receives only the component and root view. The private constructor clears the root card's tag
 * and registers the binding. invalidateAll() then sets the flag that executeBindings() clears
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ProgressCardBinding extends SimpleLayoutBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // The four ids fill slots 1 to 4 and the root card takes slot 0, making the five slots
        // mapped below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.type, 1);
        sparseIntArray.put(R.id.used, 2);
        sparseIntArray.put(R.id.indicator, 3);
        sparseIntArray.put(R.id.divider, 4);
    }

    public ProgressCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ProgressCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // None of the mapped views reach the superclass; the array is read here only for the root
        // card at slot 0.
        super(component, view);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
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
            // Bit 1 marks a rebind pending; requestRebind() schedules it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
