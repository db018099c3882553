/*
 * Binds a static acknowledgement screen whose root is a NestedScrollView. The constructor finds
 * the header, sub-header, description, list and acknowledge layout in one mapBindings pass and
 * hands them to AcknowledgementBinding. No variables are bound, so mDirtyFlags only records that a
 * rebind was asked for: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.AcknowledgementAndConsentLayout;

public final class AcknowledgementBinding2 extends AcknowledgementBinding {
    /**
     * Maps each view id to the slot it fills in the array that mapBindings returns; every slot
     * number must stay below the count of 6 passed there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.subHeader, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.payment_details_recycler, 4);
        sViewsWithIds.put(R.id.acknowledge, 5);
    }

    public AcknowledgementBinding2(DataBindingComponent fragmentComponent, View rootView) {
        this(fragmentComponent, rootView, ViewDataBinding.mapBindings(fragmentComponent, rootView, 6, null, sViewsWithIds));
    }

    private AcknowledgementBinding2(DataBindingComponent fragmentComponent, View rootView, Object[] bindings) {
        // Asks for 6 slots: slot 0 is the root NestedScrollView, slots 1 to 5 from sViewsWithIds.
        // Arguments follow the superclass parameter order, not slot order; slot 5 comes first.
        super(fragmentComponent, rootView, (AcknowledgementAndConsentLayout) bindings[5], (TextView) bindings[3],
                (TextView) bindings[1], (RecyclerView) bindings[4], (NestedScrollView) bindings[0],
                (TextView) bindings[2]);
        // Clears the layout tag that mapBindings used to find the root once the reference is held.
        acknowledgementScroll.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; there are no expressions to evaluate, so a rebind
        // leaves the views as they are.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every id because no observable fields are registered.
        return false;
    }
}
