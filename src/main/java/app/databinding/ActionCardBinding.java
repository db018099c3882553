/*
 * Binds the action-card layout to a CardRowBinding. The public constructor has mapBindings walk
 * the inflated view tree into a four-slot array. Slot 0 is the root, and slots 1 to 3 are filled
 * from the ids in sViewsWithIds. The private constructor then passes the root card and the action
 * view to the superclass. No variables are bound, so the dirty flag only records that a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class ActionCardBinding extends CardRowBinding {

    /**
     * Maps each view id to its slot in the bindings array. Every slot number here must stay below
     * the count of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.action, 3);
    }

    public ActionCardBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
        );
    }

    private ActionCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                root,
                (TextView) bindings[3],
                (CardView) bindings[0],
                bindingComponent
        );
        // Clears the layout tag the root card was inflated with before setRootTag attaches this
        // binding to the root view.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Java runs this initializer right after the super call returns, so the constructor's
     * invalidateAll replaces -1 with 1 straight away.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    /**
     * Nothing is bound, so a pass only resets the flag, which makes hasPendingBindings return
     * false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
