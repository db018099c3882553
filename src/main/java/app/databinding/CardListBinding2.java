/*
 * Concrete binding for a scrolling card list: the public constructor maps the inflated view tree
 * into five slots and hands the scroll view and recycler to RecyclerScrollBinding. It binds no
 * variables and observes no fields, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class CardListBinding2 extends RecyclerScrollBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as dirty, and hasPendingBindings reports true, until the
     * first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public CardListBinding2(DataBindingComponent aBindingComponent, View aRoot) {
        // Slot 0 is the root scroll view and slots 1 to 4 come from the id table below; only slots
        // 0 and 4 are passed on to the base class.
        this(aBindingComponent, aRoot, ViewDataBinding.mapBindings(aBindingComponent, aRoot, 5, null, sViewsWithIds));
    }

    private CardListBinding2(DataBindingComponent aBindingComponent, View aRoot, Object[] bindings) {
        super(aBindingComponent, aRoot, (RecyclerView) bindings[4], (NestedScrollView) bindings[0]);

        ((NestedScrollView) bindings[0]).setTag(null);

        aRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int arg1, final Object object) {

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title_visa_mastercard, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

}
