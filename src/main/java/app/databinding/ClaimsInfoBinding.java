/*
 * Binds a scrolling text layout by passing four views, from slots 0 to 3 of a seven-slot array, to
 * ScrollTextBinding. On each full rebind the three TextViews have their visibility refreshed
 * through ViewBindings.updateVisibility. invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings takes the flags and clears them in one locked step, then acts only if that bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public final class ClaimsInfoBinding extends ScrollTextBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll() replaces it with the
     * single initial-bind bit.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    static {
        viewIdMap = new SparseIntArray();
        // These ids fill slots 4 to 6, while slots 0 to 3, which the constructor reads, are not
        // listed here.
        viewIdMap.put(R.id.text_container, 4);
        viewIdMap.put(R.id.claims, 5);
        viewIdMap.put(R.id.bottom_buttons, 6);
    }
    
    public ClaimsInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ClaimsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is positional: slot 3, then 1, then 0 as the NestedScrollView, then
        // 2. Moving an index would still compile but would bind the wrong TextView.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (NestedScrollView) bindings[0], (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.scrollView.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means an invalidateAll that runs during the
        // view updates sets the bit again, so a later pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll(), so visibility is refreshed once per full rebind and on no
        // other change.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.updateVisibility(this.titleText);
            ViewBindings.updateVisibility(this.bodyText);
            ViewBindings.updateVisibility(this.footerText);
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
        // Returns false for every field change.
        return false ;
    }
}
