/*
 * Binds the bill list screen and, unlike the plain bindings beside it, does real work in
 * executeBindings: when bit 0 of the dirty flag is set, it passes the description view to
 * ViewBindings.updateVisibility. The constructor maps twelve ids into a 14-slot array and hands
 * thirteen views to the superclass. It clears the tags on the description and scroll views,
 * registers itself on the root, and calls invalidateAll, which sets the flag to 1 and requests a
 * rebind. The flag is read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.util.ViewBindings;

import ca.belletro.ab.R;

/**
 * Concrete bill list binding; unlike the others, its executeBindings() binds description visibility.
 */
public final class BillListBinding extends ButtonFormBinding  {

    /**
     * Ids start at slot 2, so slots 0 and 1 get no entry from this table; slot 0 is cast to
     * NestedScrollView as the root.
     */
    public static final SparseIntArray billListViewIndexes = new SparseIntArray();

    static {
            billListViewIndexes.put(R.id.barrier, 2);
            billListViewIndexes.put(R.id.description, 3);
            billListViewIndexes.put(R.id.start_date_layout, 4);
            billListViewIndexes.put(R.id.start_date, 5);
            billListViewIndexes.put(R.id.end_date_layout, 6);
            billListViewIndexes.put(R.id.end_date, 7);
            billListViewIndexes.put(R.id.search_button, 8);
            billListViewIndexes.put(R.id.view_all_results_button, 9);
            billListViewIndexes.put(R.id.sort_button, 10);
            billListViewIndexes.put(R.id.no_bills_message, 11);
            billListViewIndexes.put(R.id.recycler, 12);
            billListViewIndexes.put(R.id.load_more_button, 13);
        }

    /**
     * -1 sets every bit, so any bit test in executeBindings would pass before invalidateAll
     * narrows the value to 1.
     */
    public long billListDirtyFlags = -1;

    public BillListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14 , null , billListViewIndexes)
);
    }
    private BillListBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            );
        
        // These calls clear the plain tag only; the dataBinding registration on the next lines
        // uses the keyed tag slot, so the two do not overwrite each other.
        this.descriptionText.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long billListDirtyFlagsLocal = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means an invalidateAll arriving during the view
            // update below sets the flag again and gets its own pass instead of being wiped.
            billListDirtyFlagsLocal = billListDirtyFlags;
            billListDirtyFlags = 0;
        }
        // Bound once, on the first pass after an invalidation
        if ((billListDirtyFlagsLocal & 0x1L) != 0) {

                // Example: after invalidateAll the local copy is 1, and 1 & 0x1 is 1, so this
                // runs; a repeat call with no new invalidation copies 0 and skips it.
                ViewBindings.updateVisibility(this.descriptionText);
            }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (billListDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            billListDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
