/*
 * Binds a confirmation page with a header, subheader, web content view and PDF download control,
 * passing them from a five-slot mapBindings array to WebPageBinding2. No values are bound, so
 * invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports that bit, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ConfirmationBinding2 extends WebPageBinding2 {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.header, 1);
        viewIdIndex.put(R.id.sub_header, 2);
        viewIdIndex.put(R.id.confirmation_content, 3);
        viewIdIndex.put(R.id.btnDownloadPdf, 4);
    }

    public ConfirmationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    // Receives the views found in the layout, indexed as in viewIdIndex
    private ConfirmationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The download control in slot 4 is passed first and the web view in slot 3 second; the
        // argument order follows the superclass constructor, not the slot order.
        super(bindingComponent, root, (TextView) bindings[4], (WebView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
