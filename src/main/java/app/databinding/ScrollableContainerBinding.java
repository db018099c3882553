/*
 * Binds a layout whose root is a NestedScrollView to NestedScrollBinding2: two slots are mapped,
 * the root goes to the superclass, and the binding registers on the root and queues a bind that
 * only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ScrollableContainerBinding extends NestedScrollBinding2 {
    /**
     * One id at slot 1; slot 0 is the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollable_container, 1);
    }

    public long dirtyFlags = -1L;

    public ScrollableContainerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus scrollable_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private ScrollableContainerBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Only slot 0 reaches the superclass.
        super(bindingComponent, root, (NestedScrollView) binds[0]);

        // Clears the root's tag after mapping.
        scrollView.setTag(null);
        // Registers on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data is bound; the reset ends the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 0x1 before the rebind is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // False, as no observable fields are registered.
        return false;
    }
}
