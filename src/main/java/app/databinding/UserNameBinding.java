/*
 * Maps a user name form and hands four of its views to RecyclerFormBinding. The form is a
 * NestedScrollView root holding a header, a RecyclerView, a text input with its layout and a
 * DoubleButtonLayout. No values are written into the views: the constructor marks the binding
 * dirty and schedules a pass, and executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserNameBinding extends RecyclerFormBinding {
    /**
     * Ids take slots 1 to 5 of the mapped array, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public UserNameBinding(DataBindingComponent bindingComponent, View view) {
        // A size of 6 covers slots 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private UserNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is user_name, the TextInputEditText, and slot 3 is its TextInputLayout,
        // user_name_layout; the superclass receives the edit text before its layout.
        super(bindingComponent, view, (DoubleButtonLayout) bindings[5], (RecyclerView) bindings[2], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        // Every bit is set until the first invalidateAll call narrows it to one bit.
        this.dirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false because no observable is registered, so only invalidateAll leads to a
        // rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.description_recycler, 2);
        sparseIntArray.put(R.id.user_name_layout, 3);
        sparseIntArray.put(R.id.user_name, 4);
        sparseIntArray.put(R.id.buttons, 5);
    }
}
