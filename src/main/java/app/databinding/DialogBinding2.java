/*
 * Binds a dialog layout whose label and title are passed to ViewBindings.updateVisibility on each
 * full rebind. The public constructor maps the layout's views into a seven-slot array, hands four
 * of them to the superclass and then schedules the first rebind. executeBindings later consumes
 * the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import app.util.ViewBindings;

@SuppressWarnings("all")
public final class DialogBinding2 extends app.databinding.LabelPairBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 2 have no entry here and are
     * not located by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.view, 3);
        VIEWS_WITH_IDS.put(R.id.close, 4);
        VIEWS_WITH_IDS.put(R.id.rootView, 5);
        VIEWS_WITH_IDS.put(R.id.footer, 6);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, the only bit
     * executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public DialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.label.setTag(null);
        this.title.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // while the views are updated sets a fresh flag instead of being lost. Example: after
            // construction the copy is 0x1, the test below passes and both views are updated once;
            // hasPendingBindings then returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                app.util.ViewBindings.updateVisibility(this.label);

                app.util.ViewBindings.updateVisibility(this.title);
        }
    }
}
