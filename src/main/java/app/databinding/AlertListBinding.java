/*
 * Binds an alert list layout by passing only slot 0 of a nine-slot array, filled by mapBindings,
 * to NestedScrollBinding. The ids in viewIdMap take slots 1 to 8, but none of those views are
 * passed on. executeBindings only clears the dirty flags, so a bind sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class AlertListBinding extends NestedScrollBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits set so the binding reads as pending until invalidateAll() runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topPanel, 1);
        viewIdMap.put(R.id.close_button, 2);
        viewIdMap.put(R.id.actionPanel, 3);
        viewIdMap.put(R.id.counter, 4);
        viewIdMap.put(R.id.markAction, 5);
        viewIdMap.put(R.id.deleteAction, 6);
        viewIdMap.put(R.id.noAlertInfo, 7);
        viewIdMap.put(R.id.recycler, 8);
    }
    
    public AlertListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private AlertListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only bindings[0] is read, and it must hold a NestedScrollView or the cast throws
        // ClassCastException.
        super(bindingComponent, root, (NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is updated.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty for the initial bind; requestRebind() then requests the rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field change, so no change reported here asks for a rebind.
        return false ;
    }
}
