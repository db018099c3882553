/*
 * Binds a confirmation screen to the fields of WebContentBinding3: header texts, a WebView content
 * area and a download control inside a ScrollView. No values are bound, so executeBindings only
 * clears the pending flag that invalidateAll sets. The class's real work is done in the
 * constructor, which hands the views found by mapBindings to the superclass.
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

public final class ConfirmationBinding extends WebContentBinding3 {

    /**
     * Ids fill slots 1 to 4. Slot 0 is the root ScrollView, which mapBindings finds by its tag,
     * giving 5 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.sub_header, 2);
        viewIdMap.put(R.id.confirmation_content, 3);
        viewIdMap.put(R.id.btnDownloadPdf, 4);
    }

    public ConfirmationBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ConfirmationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slot 4 (btnDownloadPdf)
        // comes first and slot 3 (confirmation_content) is the WebView.
        super(component, view, (TextView) bindings[4], (WebView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so both the initial -1 and the 1 from invalidateAll
        // report true until executeBindings zeroes the flags.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
