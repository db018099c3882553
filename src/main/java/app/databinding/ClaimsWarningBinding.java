/*
 * Binds a layout with a drop-down, a warning card and a button row by passing nine mapped views,
 * in a fixed order, to DropDownCardBindingBase. mapBindings fills a twelve-slot array, and
 * viewIdMap places ids at slots 4 to 11. Each full rebind, marked by bit 0x1 from invalidateAll,
 * refreshes the visibility of the title, label and value TextViews. No other bind work is done.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public final class ClaimsWarningBinding extends DropDownCardBindingBase  {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits set so the binding is pending until invalidateAll() sets the initial-bind bit.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    static {
        // Slots 0 to 3 are not listed here, but the constructor still reads them, casting slot 0
        // to NestedScrollView and slots 1 to 3 to TextView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_container, 4);
        viewIdMap.put(R.id.claims, 5);
        viewIdMap.put(R.id.what_can_i_claim, 6);
        viewIdMap.put(R.id.warning_card, 7);
        viewIdMap.put(R.id.warning_title, 8);
        viewIdMap.put(R.id.warning_content, 9);
        viewIdMap.put(R.id.warning_link, 10);
        viewIdMap.put(R.id.bottom_buttons, 11);
    }
    
    public ClaimsWarningBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the highest number in viewIdMap, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ClaimsWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fixes the order of these nine arguments. The five TextViews among them
        // can be swapped without a compile error, for example slots 10 and 6, so check each index
        // against viewIdMap.
        super(bindingComponent, root,
                (DoubleButtonLayout) bindings[11],
                (DropDown) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (NestedScrollView) bindings[0],
                (TextView) bindings[2],
                (CardView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[6]);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.scrollContent.setTag(null);
        this.valueText.setTag(null);
        // Registers this binding on the root under R.id.dataBinding before the first rebind is
        // requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and the clear happen together under the lock, so the next pass picks up
            // a concurrent invalidateAll.
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll(), so visibility is refreshed only on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.updateVisibility(this.titleText);
            ViewBindings.updateVisibility(this.labelText);
            ViewBindings.updateVisibility(this.valueText);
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
