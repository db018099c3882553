/*
 * Binds a header layout with a close control: mapBindings fills four slots through viewIdIndex,
 * and only the close view in slot 2 goes to HeaderTextBinding. The layout binds no values, so
 * dirtyFlags only records that invalidateAll ran, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class CloseHeaderBinding extends HeaderTextBinding {
    /**
     * Slots 1 to 3 are found by id; slot 0, the LinearLayout whose tag the constructor clears, is
     * not listed.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.view, 1);
        viewIdIndex.put(R.id.close, 2);
        viewIdIndex.put(R.id.title_american_express, 3);
    }

    public CloseHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    // Receives the views found in the layout, indexed as in viewIdIndex
    private CloseHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false because nothing observable is bound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
