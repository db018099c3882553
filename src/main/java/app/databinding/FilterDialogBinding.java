/*
 * Binds a filter dialog layout by passing eleven views from a fifteen-slot array to
 * DetailBindingBase, with one Boolean, mFlagState, driving the visibility of two of them.
 * setFlagState stores the value and sets bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the flags under a lock. If either bit is set, it
 * unboxes the value and passes it to ViewBindings.setVisible for contentLayout and titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class FilterDialogBinding extends DetailBindingBase  {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits set until invalidateAll() runs, so the first bind counts as pending.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    static {
        viewIdMap = new SparseIntArray();
        // These ids fill slots 3 to 14. Slots 0 to 2 are not listed, but the constructor reads
        // them as RelativeLayout, TextView and LinearLayout.
        viewIdMap.put(R.id.sorting, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.close_button, 5);
        viewIdMap.put(R.id.buttons_title_2, 6);
        viewIdMap.put(R.id.buttons_container_2, 7);
        viewIdMap.put(R.id.filter_container, 8);
        viewIdMap.put(R.id.filter_divider, 9);
        viewIdMap.put(R.id.filter_header, 10);
        viewIdMap.put(R.id.filter_by_title, 11);
        viewIdMap.put(R.id.clear, 12);
        viewIdMap.put(R.id.filter_recycler, 13);
        viewIdMap.put(R.id.apply, 14);
    }
    
    public FilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[14],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (ImageView) bindings[5],
                (TextView) bindings[11],
                (ConstraintLayout) bindings[8],
                (RecyclerView) bindings[13],
                (RelativeLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean flagState = this.mFlagState;
        boolean androidXDatabindingViewDataBindingSafeUnboxFlagState = false;
        // Mask 0x3 matches either bit, so a full rebind (0x2) and a flag change (0x1) run the same
        // updates. For example, flags of 0x2 with the flag never set still pass a value to both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // ViewDataBinding.safeUnbox turns a null flag into false, so with no flag set both
            // views receive false.
            androidXDatabindingViewDataBindingSafeUnboxFlagState = ViewDataBinding.safeUnbox(flagState);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisible(this.contentLayout, androidXDatabindingViewDataBindingSafeUnboxFlagState);
            ViewBindings.setVisible(this.titleText, androidXDatabindingViewDataBindingSafeUnboxFlagState);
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
            // Assigning rather than OR-ing drops a pending 0x1. Nothing is lost, because 0x2 alone
            // passes the 0x3 mask and the current flag is read at bind time.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false ;
    }

    @Override
    public final void setFlagState(Boolean FlagState) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // flag.
        this.mFlagState = FlagState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property-change listeners are notified before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
