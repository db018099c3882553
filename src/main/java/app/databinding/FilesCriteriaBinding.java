/*
 * Binds a criteria layout with four icon-and-description items. The constructor maps the view tree
 * into an 18-slot array, passes two TextViews to TwoTextBinding and schedules a first bind.
 * executeBindings then runs ViewBindings.updateVisibility on secondText whenever bit 0 of
 * dirtyFlags is set, and invalidateAll always sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class FilesCriteriaBinding extends TwoTextBinding {

    /**
     * Ids fill slots 2 to 17; slots 0 and 1 are absent from this map.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 with every bit set, so a binding is pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view, 2);
        viewIds.put(R.id.close, 3);
        viewIds.put(R.id.rootView, 4);
        viewIds.put(R.id.filesCriteria, 5);
        viewIds.put(R.id.item1, 6);
        viewIds.put(R.id.icon1, 7);
        viewIds.put(R.id.desc1, 8);
        viewIds.put(R.id.item2, 9);
        viewIds.put(R.id.icon2, 10);
        viewIds.put(R.id.desc2, 11);
        viewIds.put(R.id.item3, 12);
        viewIds.put(R.id.icon3, 13);
        viewIds.put(R.id.desc3, 14);
        viewIds.put(R.id.item4, 15);
        viewIds.put(R.id.icon4, 16);
        viewIds.put(R.id.desc4, 17);
    }

    public FilesCriteriaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private FilesCriteriaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.secondText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first executeBindings, so secondText's visibility is applied once after
        // inflation.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock keeps a flag that another thread sets
            // mid-bind for the next pass instead of losing it. For example, after invalidateAll
            // the copy is 1 and the visibility update runs; a second pass with no new invalidate
            // sees 0 and skips it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            ViewBindings.updateVisibility(this.secondText);
        }
    }

}
