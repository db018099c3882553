/*
 * Binds a claim cancellation form layout to its views without any binding expressions. The layout
 * has a header, the claimant's name and birth date, a claims list, a cancellation-reason
 * drop-down, a description field and a two-button bar. The constructor maps the layout into a
 * 14-slot array, passes the views to DropDownFormBinding3 and requests a first pass. The dirty
 * flag only records that a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public final class ClaimCancelBindingImpl extends DropDownFormBinding3 {

    /**
     * Ids fill slots 1 to 13; slot 0 is the root scroll view, which is found by its tag and has
     * that tag cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.birthDateTextView, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.claimsTobeCancelheader, 7);
        sViewsWithIds.put(R.id.personal_info_container, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.dropdownCancellationReason, 10);
        sViewsWithIds.put(R.id.brief_description_layout, 11);
        sViewsWithIds.put(R.id.brief_description, 12);
        sViewsWithIds.put(R.id.doubleButton, 13);
    }

    public ClaimCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ClaimCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 (container), 6 (divider) and 8 (personal info container) are mapped but not
        // forwarded to the superclass.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (DoubleButtonLayout) bindings[13]
            , (DropDown) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag under the lock.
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
        // No observables are watched, so only invalidateAll ever sets the flag.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
