/*
 * Binds a login layout with a user name text, a password field and cancel and proceed controls,
 * for which no data variables exist. The constructor maps eight slots, passes six views to the
 * superclass, clears the root container's tag and then marks the binding dirty. executeBindings
 * only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding extends FormFieldBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots hold the root at index 0 plus the seven indices in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                null, viewIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 0 is the root LinearLayout, passed as container; header at 1 and message at 3 are
        // mapped but not passed on.
        super(bindingComponent, view, (TextView) bindings[6], (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        // container is the root view, so this clears the tag the root carried into mapBindings.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.user_name, 2);
        viewIds.put(R.id.message, 3);
        viewIds.put(R.id.password, 4);
        viewIds.put(R.id.password_field, 5);
        viewIds.put(R.id.cancel, 6);
        viewIds.put(R.id.proceed, 7);
    }

    /**
     * {@inheritDoc}
     * <p>
     * No variables are bound; this only clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        // Nothing is written to the views; only the pending state is reset, so hasPendingBindings
        // becomes false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return true if any of the data fields are dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the requested pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     *
     * @return always false, no observable fields are bound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
