/*
 * Binds a resolution date panel. The constructor finds six views by id under a NestedScrollView
 * root and hands four of them to HeaderBinding: the resolution date value, the header, the manager
 * title and the manager value. There are no binding expressions, so the bind pass only clears the
 * dirty mask that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ResolutionDateBinding extends HeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.sub_header, 2);
        sViewsWithIds.put(R.id.expected_resolution_date_title, 3);
        sViewsWithIds.put(R.id.expected_sc_resolution_date_value, 4);
        sViewsWithIds.put(R.id.manager_title, 5);
        sViewsWithIds.put(R.id.manager_value, 6);
    }

    public ResolutionDateBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ResolutionDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // HeaderBinding takes the date value (slot 4) first, then the header (slot 1), the manager
        // title (slot 5) and the manager value (slot 6).
        super(bindingComponent, root
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask under the lock ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
