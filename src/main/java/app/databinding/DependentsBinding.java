/*
 * Binds the dependents list screen to the fields of ActionListBinding2: a scroll view with a
 * header, a divider, a list, an add button and three summary texts. Slots 1 to 3 have no id entry,
 * so they are filled from layout tags; they are the three text views passed last to the
 * superclass. executeBindings refreshes the visibility of these three texts whenever bit 1 is set.
 * invalidateAll sets that bit and schedules the rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import app.util.ViewBindings;

public final class DependentsBinding extends ActionListBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Ids start at slot 4 because slots 0 to 3 hold the root and the three tagged texts, for 9
        // slots in all.
        viewIdMap.put(R.id.container, 4);
        viewIdMap.put(R.id.header, 5);
        viewIdMap.put(R.id.divider, 6);
        viewIdMap.put(R.id.recycler, 7);
        viewIdMap.put(R.id.btnAddDependent, 8);
    }

    public DependentsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap));
    }

    private DependentsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[8], (View) bindings[6], (TextView) bindings[5], (RecyclerView) bindings[7], (NestedScrollView) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        // Clears the tags on the root and on the three tagged texts now that they have been
        // resolved.
        this.scrollView.setTag(null);
        this.subtotalText.setTag(null);
        this.footnoteText.setTag(null);
        this.totalText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by invalidateAll, since there are no setters and onFieldChange always
        // returns false. The three refreshes therefore run on the first pass and after each later
        // invalidateAll, and at no other time.
        if ((flags & 1) != 0) {
            ViewBindings.updateVisibility(this.subtotalText);
            ViewBindings.updateVisibility(this.footnoteText);
            ViewBindings.updateVisibility(this.totalText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
