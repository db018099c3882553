/*
 * Binds a card list layout that has no data expressions. The constructors gather five view slots
 * for CardListBinding, and executeBindings only clears the dirty flags. hasPendingBindings stays
 * true from construction until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class NoInfoCardBinding extends CardListBinding  {

    /**
     * Maps view ids to slots 1 to 4. Slot 0, the root scroll view, is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public NoInfoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private NoInfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (Button) bindings[4], (RecyclerView) bindings[3], (NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x1, the only bit this binding uses, and schedules the first pass.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNoInfoDisplay, 1);
        sViewsWithIds.put(R.id.noInfoText, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.more, 4);
    }

    @Override
    public final void executeBindings() {
        // No view is read or written, so clearing the flags is the whole pass; after it,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
