/*
 * Binds an EFAP coverage contact layout, passing four text views to EfapContactBinding2 and
 * keeping only a dirty-flag word. Construction maps a 6-slot array, clears the root LinearLayout's
 * tag and tags the root with this binding. It then calls invalidateAll, which sets bit 0x2 and
 * requests a rebind. setContact ignores its argument, and executeBindings only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.efap.EfapCoverageContactItem;

/**
 * Data binding for an EFAP coverage contact item.
 */
public final class EfapCoverageBinding extends EfapContactBinding2 {
    /**
     * Maps view ids to slots 1 to 5; slot 0, the LinearLayout, has no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.linear, 1);
        VIEW_IDS.put(R.id.efap_value, 2);
        VIEW_IDS.put(R.id.efap_subText, 3);
        VIEW_IDS.put(R.id.efap_subTextmore, 4);
        VIEW_IDS.put(R.id.efap_value_info, 5);
    }

    // mutable bits of dirty flags.
    public long mDirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component.
     * @param root root view.
     */
    public EfapCoverageBinding(final DataBindingComponent bindingComponent,
                               final View root) {
        // 6 slots cover indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the layout's views, indexed by their binding positions.
    private EfapCoverageBinding(final DataBindingComponent bindingComponent,
                                final View root,
                                final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the initial pass; executeBindings only clears it.
            mDirtyFlags = 1 << 1;
        }
        requestRebind();
    }

    /**
     * Does not store the contact, raise a bit or request a rebind, so a contact passed here never
     * changes the views.
     */
    @Override
    public final void setContact(EfapCoverageContactItem contact) {}


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
