/*
 * Binds a claim list screen layout to its views: an empty-state card, a select-all check box, the
 * claims recycler and action buttons. It has no variables or expressions. Construction maps an
 * 11-slot array, hands the views to CheckCardBinding and requests a pass. Each pass only clears
 * the single pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.belletro.ab.R;

public final class ClaimListBindingImpl extends CheckCardBinding {

    /**
     * Ids fill slots 1 to 10; slot 0 is the root scroll view, whose tag is cleared after mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNoInfoDisplay, 1);
        sViewsWithIds.put(R.id.noInfoText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.selectAllContainer, 4);
        sViewsWithIds.put(R.id.checkbox_select_all_claim, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(R.id.submitClaim, 9);
        sViewsWithIds.put(R.id.submitAnotherClaim, 10);
    }

    public ClaimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ClaimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the no-info text) is mapped but not forwarded to the superclass.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            );
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets flag 1, so the binding stays pending until the first pass clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        // No fields are observed, so nothing but invalidateAll changes the flag.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
