/*
 * Concrete binding for a layout whose views are found by id. The public constructor maps the view
 * tree into a four-slot array, and the private one hands the view under R.id.close to
 * MessageTextBinding and registers the binding on the root view. Binding state is one dirty-flag
 * word guarded by the instance lock, and executeBindings only clears it without writing any view
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class AmexTitleBinding
extends MessageTextBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings call clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public AmexTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private AmexTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[2]);
        ((LinearLayout)bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be found again from its root view;
        // invalidateAll then schedules the first pass.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // View ids mapped to their index in the bindings array
    static {
        VIEW_IDS.put(R.id.view, 1);
        VIEW_IDS.put(R.id.close, 2);
        VIEW_IDS.put(R.id.title_american_express, 3);
    }
}
