package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

/**
 * Binding for the contacts layout with two lists; it binds no variables, only the rebind bit.
 */
public final class ContactsBinding2 extends DualListBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.contactsSectionTitle, 2);
        VIEW_IDS.put(R.id.contactsList, 3);
        VIEW_IDS.put(R.id.descriptionTextList, 4);
    }

    public ContactsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ContactsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 slots: the root ScrollView at 0 plus the four mapped ids.
        // Argument order follows the DualListBinding constructor, not the slot numbers;
        // contactsList (3) comes before the section title (2).
        super(bindingComponent, root, (RecyclerView) bindings[3] /* contactsList (RecyclerView) */, (TextView) bindings[2] /* contactsSectionTitle (TextView) */, (RecyclerView) bindings[4] /* descriptionTextList (RecyclerView) */, (TextView) bindings[1] /* header (TextView) */, (ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate; executing only clears the pending flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single rebind bit and schedules a pass through requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observables are bound, so this never reports a change.
        return false;
    }
}
