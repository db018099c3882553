/*
 * Binds a dialog layout that has no binding expressions. mapBindings places the views into 6 slots
 * using viewIdMap. The close, description and header views are handed to ThreeTextBinding, the
 * other views are only cast, and rebinding just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class InfoDialogBinding extends ThreeTextBinding {

    /**
     * Maps ids to slots 1 to 5; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // pending rebind flags; 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * No bound variables exist, so a pass only clears the flags. mDirtyFlags starts at -1, so
     * hasPendingBindings is true until this first runs.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, int fieldId, java.lang.Object obj) {
        return false;
    }

    public InfoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot (5) plus one for the root; no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private InfoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By viewIdMap, slot 2 is R.id.close, slot 5 is R.id.description1 and slot 4 is
        // R.id.header1, passed in that order. Reordering them would hand the wrong view to the
        // superclass without a compile error.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        final LinearLayout container = (LinearLayout) bindings[3];
        final FrameLayout view = (FrameLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind pass once the binding is registered on the root.
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.close, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.header1, 4);
        viewIdMap.put(R.id.description1, 5);
    }
}
