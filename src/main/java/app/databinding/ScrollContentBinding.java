/*
 * Concrete binding for a scrolling header-and-content layout. The public constructor maps three
 * slots by id, and the private one passes the view at R.id.content to TitleTextBinding, clears the
 * root's tag and registers the binding on the view. Binding state is a single dirty-flag word
 * under the instance lock, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ScrollContentBinding
extends TitleTextBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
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

    public ScrollContentBinding(DataBindingComponent bindingComponent, View view) {
        // Size 3 is one more than the highest index in VIEW_IDS, 2, with index 0 taken by the
        // root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ScrollContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[2]);
        ((ScrollView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // View ids mapped to their index in the bindings array
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.content, 2);
    }
}
