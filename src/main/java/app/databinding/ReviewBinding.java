/*
 * Binds a review screen layout to ButtonsListBinding: seven slots come from the root scroll view
 * and six ids, six of those views go to the superclass, and the binding registers on the root and
 * queues a bind. The bind only resets the dirty flags because no model data is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ReviewBinding extends ButtonsListBinding {
    /**
     * Slot 0 is the root; ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.review_header, 2);
        sViewsWithIds.put(R.id.subHeader, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
    }

    public long dirtyFlags = -1L;

    public ReviewBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Passed as btnBack (6), more (5), recycler (4), review_header (2), root scroll view (0),
        // subHeader (3); slot 1 is not handed on.
        super(bindingComponent, root,
                (Button) binds[6],
                (Button) binds[5],
                (RecyclerView) binds[4],
                (TextView) binds[2],
                (NestedScrollView) binds[0],
                (TextView) binds[3]);

        // Clears the root's tag once mapping is done.
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole bind for this layout.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll().
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings() for the next frame.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: no observables to watch.
        return false;
    }
}
