/*
 * Binds a number badge layout with one id-mapped view: R.id.number_textview goes to slot 1 of a
 * 2-slot array and is handed to the superclass, while slot 0 is cast to the RelativeLayout root
 * and has its tag cleared. The constructor then registers the binding on the root and calls
 * invalidateAll. After that, one flag is set to 1 by invalidateAll, cleared by executeBindings,
 * and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class NumberBadgeBinding extends SingleTextBinding2  {

    public static final SparseIntArray numberViewIndexes = new SparseIntArray();

    static {
            // Slot 1 here must match the bindings[1] cast in the constructor; 2 slots in total
            // covers it plus the root at 0.
            numberViewIndexes.put(R.id.number_textview, 1);
        }

    /**
     * -1 keeps every bit set, so the binding is pending until invalidateAll sets 1 and a later
     * executeBindings clears it.
     */
    public long numberDirtyFlags = -1;

    public NumberBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2 , null , numberViewIndexes)
);
    }
    private NumberBadgeBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                numberDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (numberDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            numberDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
