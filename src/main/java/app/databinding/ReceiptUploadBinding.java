/*
 * Binds a receipt upload screen that embeds an included layout in slot 3. The private constructor
 * passes the views and the included InfoBinding to the superclass and adopts the include as a
 * contained binding. invalidateAll() marks both bindings dirty, and executeBindings() refreshes
 * one view on a full rebind and then runs the include. hasPendingBindings() reports work pending
 * in either binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class ReceiptUploadBinding extends ButtonPanelBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(14);
        includes = layouts;
        // The include named receipt_upload_layout inside the view at slot 1 is bound into slot 3
        // using R.layout.receipt_upload_layout.
        layouts.setIncludes(1, new String[]{"receipt_upload_layout"}, new int[]{3}, new int[]{R.layout.receipt_upload_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id-mapped views start at slot 4, leaving slots 0 to 2 for views without an entry here
        // and slot 3 for the include.
        sparseIntArray.put(R.id.provide_receipts_by, 4);
        sparseIntArray.put(R.id.headerText2, 5);
        sparseIntArray.put(R.id.date, 6);
        sparseIntArray.put(R.id.date_warning, 7);
        sparseIntArray.put(R.id.continue_submit, 8);
        sparseIntArray.put(R.id.line, 9);
        sparseIntArray.put(R.id.claim_info_title, 10);
        sparseIntArray.put(R.id.recycler, 11);
        sparseIntArray.put(R.id.invisibleDivider, 12);
        sparseIntArray.put(R.id.submit_button, 13);
    }

    public ReceiptUploadBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ReceiptUploadBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (InfoBinding) bindings[3], (RecyclerView) bindings[11], (NestedScrollView) bindings[0], (Button) bindings[13]);
        this.dirtyFlags = -1L;
        this.card_title_value.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding viewDataBinding = this.uploadSection;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.scrollContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the lock means a flag set while the rebind below runs is
            // kept for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 is the one invalidateAll() sets, so the footer visibility is refreshed on a full rebind only.
        if ((dirty & 4) != 0) {
            ViewBindings.updateVisibility(this.card_title_value);
        }
        // Runs on every pass, so the include is rebound even when only bit 1 is set; for example
        // dirty = 1 gives 1 & 4 = 0, which skips just the visibility update.
        executeBindingsOn(this.uploadSection);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending state counts too, so work queued only there still returns
        // true.
        return this.uploadSection.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Invalidating the include before requestRebind() means executeBindingsOn() finds it dirty
        // in the scheduled pass.
        this.uploadSection.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is handled, and the cast below treats it as the included InfoBinding.
        if (localFieldId != 0) {
            return false;
        }
        InfoBinding infoBinding = (InfoBinding) object;
        // Only field id 0 sets the flag; any other id leaves dirtyFlags unchanged and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records that the included binding changed; executeBindings() does not act on it by itself.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
