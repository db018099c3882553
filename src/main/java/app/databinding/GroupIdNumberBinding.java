/*
 * Binds a form with two Material text inputs, a group number and an id number, in a
 * ConstraintLayout root. mapBindings fills a 7-slot array using the static map, and the private
 * constructor passes the button container and both input pairs to TextInputFormBinding. The
 * binding has no variables: invalidateAll sets dirtyFlags to 1, and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class GroupIdNumberBinding extends TextInputFormBinding {

    /**
     * Slots 1 to 6 come from these ids. Slot 0 is the ConstraintLayout root, which the constructor
     * casts directly.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.header, 1);
        viewIndexMap.put(R.id.groupNumber, 2);
        viewIndexMap.put(R.id.groupNumberEditText, 3);
        viewIndexMap.put(R.id.idNumber, 4);
        viewIndexMap.put(R.id.idNumberEditText, 5);
        viewIndexMap.put(R.id.doubleButtonContainer, 6);
    }

    public long dirtyFlags = -1;

    public GroupIdNumberBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private GroupIdNumberBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The header at slot 1 is mapped but not passed on. Each input is passed as a layout
        // followed by its edit text: group number (2, 3), then id number (4, 5), after the button
        // container (6).
        super(bindingComponent, root,
                (LinearLayout) bindings[6],
                (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(
                null);
        // The root's own tag is cleared first and then set to this binding, so the binding can be
        // found from the root.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            // Marks the binding clean; there are no values to push to views.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldIdParent,
            final Object object) {

        // No observable fields exist, so every change is reported as unhandled.
        return false;
    }
}
