/*
 * Binds a card layout on top of TitledTextBinding: it maps six views from the inflated hierarchy,
 * hands three of them to the parent and runs a single rebind step. The constructor ends with
 * invalidateAll, which sets bit 0 of mDirtyFlags and requests a rebind; executeBindings then
 * consumes that bit and refreshes two text views. Only invalidateAll and executeBindings change
 * mDirtyFlags, because onFieldChange never reports a change.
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

public final class CloseableCardBinding extends TitledTextBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings builds. Slots 0 to 2 are not listed,
     * so mapBindings fills them from the views' layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        CloseableCardBinding.sViewsWithIds.put(R.id.view, 3);
        CloseableCardBinding.sViewsWithIds.put(R.id.close, 4);
        CloseableCardBinding.sViewsWithIds.put(R.id.rootView, 5);
    }
    
    public CloseableCardBinding(final DataBindingComponent bindingComponent, final View view) {
        // The 6 is the size of the slot array: one past the highest index, 5, in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, CloseableCardBinding.sViewsWithIds));
    }
    
    // The views are looked up once and shared by the super call and the tag setup.
    private CloseableCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: right after construction the flags are 1, so 1 & 1 is nonzero and both views
        // refresh. A second call with no invalidateAll in between reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.updateVisibility(this.titleText);
            ViewBindings.updateVisibility(this.footerText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldIndex, final int fieldId, final Object object) {
        return false;
    }
}
