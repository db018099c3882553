/*
 * Binds a three-view layout to GuidelineBinding, calling mapBindings with no id map so that only
 * slots 0 to 2 are filled. The constructor casts leftSpacer to TextView and rightSpacer to
 * FrameLayout, so those slots must hold those types. Each full rebind, marked by bit 0x1,
 * refreshes the visibility of label and leftSpacer; rightSpacer is not updated.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class TitleBinding extends GuidelineBinding  {

    /**
     * All bits are set, so the binding reports pending work until invalidateAll and the first
     * bind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[1],
                (FrameLayout) bindings[0]);
        this.label.setTag(null);
        ((TextView) this.leftSpacer).setTag(null);
        ((FrameLayout) this.rightSpacer).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so an invalidateAll during the update
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.updateVisibility(this.label);
            ViewBindings.updateVisibility((TextView) this.leftSpacer);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false ;
    }
}
