/*
 * Binds a single-value row, a TextView inside a LinearLayout root, to SingleTextBinding.
 * mapBindings fills two slots, the root at 0 and the value text at 1. The constructor hands the
 * text view to the parent before requesting the first rebind. No values are bound, so rebinding
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ICBTValueBinding extends SingleTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.icbt_value, 1);
    }

    public ICBTValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ICBTValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L instead of 1L makes no difference here, since the code only ever checks whether
            // the flags are nonzero.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, int state, Object value) {
        return false;
    }
}
