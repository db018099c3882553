/*
 * Concrete binding for a scrollable confirmation layout. The public constructor gathers the views
 * by id into a five-slot array, and the private one passes four of them to WebContentBinding and
 * registers the binding on the root. A single dirty-flag word, guarded by the instance lock,
 * tracks pending work, and executeBindings just resets it, so rebinding sets no view values.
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

public final class ConfirmationPdfBinding
extends WebContentBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * -1 marks every bit dirty, so a fresh instance has pending bindings; invalidateAll narrows it
     * to 1 and executeBindings to 0.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    public ConfirmationPdfBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private ConfirmationPdfBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five slots: root 0, header 1, sub header 2, WebView 3, button 4.
        // Argument order follows the parent constructor, not index order: button, WebView, header,
        // sub header.
        super(bindingComponent, view, (TextView)bindings[4], (WebView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
        ((ScrollView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // View ids mapped to their index in the bindings array
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.sub_header, 2);
        VIEW_IDS.put(R.id.confirmation_content, 3);
        VIEW_IDS.put(R.id.btnDownloadPdf, 4);
    }
}
