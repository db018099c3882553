package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.ABCWebView;

public final class WebViewFragmentBinding extends WebViewBinding {
    /**
     * All bits set marks the binding pending until k() runs.
     */
    public long dirtyFlags = -1L;

    public WebViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (ABCWebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind after the tags are set.
        k();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // No observable fields, so a field change never triggers a rebind.
        return false;
    }
}
