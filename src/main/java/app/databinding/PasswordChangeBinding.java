/*
 * Binds the password-change form to an InputFormBinding. The public constructor has mapBindings
 * place the root NestedScrollView in slot 0 and eight id-matched views in slots 1 to 8. The
 * private constructor hands six of them to the superclass: buttons, both password fields with
 * their layouts, and the description RecyclerView. It then clears the root tag and requests a
 * first rebind. No variables are bound, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordChangeBinding extends InputFormBinding {

    /**
     * Slot numbers must stay below 9, the array size given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.description_recycler, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.password_layout, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.confirm_password_layout, 6);
        sViewsWithIds.put(R.id.confirm_password, 7);
        sViewsWithIds.put(R.id.buttons, 8);
    }

    public PasswordChangeBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
        );
    }

    private PasswordChangeBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order follows the superclass constructor. For example, slot 7 (confirm_password) is
        // passed before slot 5 (password).
        super(
                bindingComponent,
                root,
                (DoubleButtonLayout) bindings[8],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (RecyclerView) bindings[2],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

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
            // Replaces the initial -1 once the constructor runs invalidateAll.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
