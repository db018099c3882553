/*
 * Binds a single-view web layout to WebViewBinding: mapBindings yields one slot, the web view,
 * which goes straight to the superclass; the binding then registers on the root and queues a bind
 * that only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;

public final class WebViewFragmentBinding extends WebViewBinding {
    /**
     * All bits set marks the binding pending until invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public WebViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is needed: with one slot and null for both includes and ids, index 0 holds
        // the tagged root, so the array is indexed inline without a helper constructor.
        super(bindingComponent, root,
                (ABCWebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        // Clears the web view's tag after mapping.
        webView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is loaded into the web view here; only the flags reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false: no observable fields are tracked.
        return false;
    }
}
