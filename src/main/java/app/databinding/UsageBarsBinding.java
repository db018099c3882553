/*
 * Binds a usage-bar layout built from several bars and two legends with amounts. The mapped views
 * are passed to BenefitLayoutBinding, which owns the fields. No variables are bound, so a rebind
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class UsageBarsBinding extends BenefitLayoutBinding {

    /**
     * Ids fill slots 1 to 8; slot 0 is not listed and is cast to RelativeLayout and passed up with
     * the others.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.temp_bar, 1);
        viewIds.put(R.id.allocated_bar, 2);
        viewIds.put(R.id.used_bar, 3);
        viewIds.put(R.id.black_bar, 4);
        viewIds.put(R.id.allocated_legend, 5);
        viewIds.put(R.id.allocated_amount_textview, 6);
        viewIds.put(R.id.used_legend, 7);
        viewIds.put(R.id.used_amount_textview, 8);
    }

    public UsageBarsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 is one past the highest slot, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private UsageBarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, mapped from the allocated legend id, is not passed to the superclass.
        super(bindingComponent, root
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (View) bindings[4]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[7]
        );
        this.detailsLayout.setTag(null);
        // Registering the binding on its root lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 replaces the initial -1; either value keeps hasPendingBindings true until a
            // pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done here, and it ends the pending state.
            this.dirtyFlags = 0;
        }
    }

}
