/*
 * Binds a layout made of a single check box with no variables, so invalidateAll and
 * executeBindings only set and clear a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class CheckBoxBinding2 extends CheckBoxBinding {

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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

    public CheckBoxBinding2(DataBindingComponent aBindingComponent, View aRoot) {
        // With one slot and no id table, mapBindings fills only slot 0 with the root, so the root
        // view must be a CheckBox or the cast throws ClassCastException.
        super(aBindingComponent, aRoot, (CheckBox) ViewDataBinding.mapBindings(aBindingComponent, aRoot, 1, null, null)[0]);

        this.checkBox.setTag(null);

        aRoot.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int arg1, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }



}
