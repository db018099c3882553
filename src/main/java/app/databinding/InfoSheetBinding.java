/*
 * Binds an info-sheet layout to TextQuadBinding: it looks up seven views, passes four to the
 * parent, clears the layout tags of the three tag-mapped views and registers itself on the root
 * view. Each rebind requested by invalidateAll reaches executeBindings. That method refreshes two
 * text views only when bit 0 of mDirtyFlags was set, then stays idle until the next invalidateAll.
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

public final class InfoSheetBinding extends TextQuadBinding {
    /**
     * Ids occupy slots 3 to 6 of the seven-slot array; slots 0 to 2 are filled from view tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        InfoSheetBinding.sViewsWithIds.put(R.id.view, 3);
        InfoSheetBinding.sViewsWithIds.put(R.id.close, 4);
        InfoSheetBinding.sViewsWithIds.put(R.id.rootView, 5);
        InfoSheetBinding.sViewsWithIds.put(R.id.content, 6);
    }
    
    public InfoSheetBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, InfoSheetBinding.sViewsWithIds));
    }
    
    // The views are looked up once and shared by the super call and the tag setup.
    private InfoSheetBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.detailText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding, so data binding can later
        // find it from that view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are read and zeroed in one locked step. An invalidateAll that arrives while
        // the views are updating therefore leaves bit 0 set for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.updateVisibility(this.detailText);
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
