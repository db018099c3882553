/*
 * Binds the claims "no info" screen to CardListBinding3. The constructor maps seven slots from the
 * root and six ids, hands six of the views to the superclass, registers on the root and queues a
 * first bind. Binding carries no model data, so executing it only resets the dirty flags and
 * reports nothing pending afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ClaimsNoInfoBinding extends CardListBinding3 {
    /**
     * Id-to-slot table for mapBindings; slot 0 is left for the root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filterButton, 1);
        sViewsWithIds.put(R.id.cardNoInfoDisplay, 2);
        sViewsWithIds.put(R.id.noInfoText, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.submitAnotherClaim, 6);
    }

    public long dirtyFlags = -1L;

    public ClaimsNoInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private ClaimsNoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Views are passed in superclass order, so slot 2 (cardNoInfoDisplay) comes first and slot
        // 0, the root, fifth; slot 3 is not among them.
        super(bindingComponent, root,
                (CardView) binds[2],
                (TextView) binds[1],
                (Button) binds[5],
                (RecyclerView) binds[4],
                (NestedScrollView) binds[0],
                (Button) binds[6]);

        // Clears the tag on the scroll view once mapping has used it.
        scrollView.setTag(null);
        // Registration lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Held under the same lock as invalidateAll() so a concurrent invalidation cannot be lost
        // between read and reset.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1; hasPendingBindings() only checks for non-zero, so either value marks
            // the binding pending.
            dirtyFlags = 0x2L;
        }
        // Schedules executePendingBindings(), which calls executeBindings() and drops the flag
        // back to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false because no observable is tracked; field changes never trigger work.
        return false;
    }
}
