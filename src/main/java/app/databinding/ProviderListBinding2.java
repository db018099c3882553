/*
 * Binds a provider-list layout to GuidelineBinding: three views are mapped and passed to the
 * parent as a LinearLayout, a RecyclerView and a TextView, and the binding registers itself on the
 * root view. executeBindings only resets mDirtyFlags, so rebinding sets no view content. The flag
 * only tells hasPendingBindings whether invalidateAll has asked for a rebind since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ProviderListBinding2 extends GuidelineBinding {
    /**
     * Slots 1 and 2 come from these ids; slot 0, the LinearLayout, is found through its layout
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ProviderListBinding2.sViewsWithIds.put(R.id.showHideProviderList, 1);
        ProviderListBinding2.sViewsWithIds.put(R.id.providerRecycleView, 2);
    }
    
    public ProviderListBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ProviderListBinding2.sViewsWithIds));
    }
    
    // The views are looked up once and shared by the super call and the tag setup.
    private ProviderListBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (LinearLayout)bindings[0], (RecyclerView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout)this.leftSpacer).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
