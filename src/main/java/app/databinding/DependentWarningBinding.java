/*
 * Binds a warning-screen layout to DoubleButtonScreenBinding: mapBindings collects fifteen views,
 * eight of which go to the parent, and each rebind requested after invalidateAll refreshes one
 * text view. The state lives in mDirtyFlags and is guarded by the instance lock. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings swaps it to 0 and acts on bit 0, and
 * hasPendingBindings reports whether it is nonzero. onFieldChange always returns false, so no
 * field change marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class DependentWarningBinding extends DoubleButtonScreenBinding {
    /**
     * Thirteen ids take slots 2 to 14; mapBindings fills slots 0 and 1 from the views' layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        DependentWarningBinding.sViewsWithIds.put(R.id.divider, 2);
        DependentWarningBinding.sViewsWithIds.put(R.id.sub_header, 3);
        DependentWarningBinding.sViewsWithIds.put(R.id.over_age_dep_desc, 4);
        DependentWarningBinding.sViewsWithIds.put(R.id.individualCard, 5);
        DependentWarningBinding.sViewsWithIds.put(R.id.cardTitle, 6);
        DependentWarningBinding.sViewsWithIds.put(R.id.nameField, 7);
        DependentWarningBinding.sViewsWithIds.put(R.id.card_divider, 8);
        DependentWarningBinding.sViewsWithIds.put(R.id.field1, 9);
        DependentWarningBinding.sViewsWithIds.put(R.id.field2, 10);
        DependentWarningBinding.sViewsWithIds.put(R.id.warning_card, 11);
        DependentWarningBinding.sViewsWithIds.put(R.id.llDescription, 12);
        DependentWarningBinding.sViewsWithIds.put(R.id.warning, 13);
        DependentWarningBinding.sViewsWithIds.put(R.id.doubleButton, 14);
    }
    
    public DependentWarningBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, DependentWarningBinding.sViewsWithIds));
    }
    
    // The views are looked up once and shared by the super call and the tag setup.
    private DependentWarningBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if the view at that id has a different type in the layout.
        super(bindingComponent, view, (DoubleButtonLayout)bindings[14], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[1], (TextView)bindings[7], (TextView)bindings[4], (NestedScrollView)bindings[0], (TextView)bindings[13]);
        // Sets every bit; the invalidateAll call at the end of the constructor replaces this value
        // with 1.
        this.mDirtyFlags = -1L;
        this.bodyText.setTag((Object)null);
        this.scrollView.setTag((Object)null);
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
        if ((dirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.updateVisibility(this.bodyText);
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
