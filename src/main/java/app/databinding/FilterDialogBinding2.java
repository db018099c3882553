/*
 * Concrete binding for a filter panel layout with no bound variables. It locates the panel's views
 * and hands them to the PanelBinding constructor, then keeps only a dirty flag. A static table
 * maps fifteen layout ids to view slots 1 to 15 for mapBindings, and slot 0 is cast to
 * RelativeLayout. invalidateAll sets the flag and requests a rebind, and executeBindings only
 * clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class FilterDialogBinding2 extends PanelBinding
{
    /**
     * Keyed by view id, with the value being the slot in the array mapBindings returns. Built once
     * in the static initializer and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        FilterDialogBinding2.sViewsWithIds.put(R.id.sorting, 1);
        FilterDialogBinding2.sViewsWithIds.put(R.id.title, 2);
        FilterDialogBinding2.sViewsWithIds.put(R.id.close_button, 3);
        FilterDialogBinding2.sViewsWithIds.put(R.id.buttons_title_1, 4);
        FilterDialogBinding2.sViewsWithIds.put(R.id.buttons_container_1, 5);
        FilterDialogBinding2.sViewsWithIds.put(R.id.buttons_title_2, 6);
        FilterDialogBinding2.sViewsWithIds.put(R.id.buttons_container_2, 7);
        FilterDialogBinding2.sViewsWithIds.put(R.id.buttons_title_3, 8);
        FilterDialogBinding2.sViewsWithIds.put(R.id.buttons_container_3, 9);
        FilterDialogBinding2.sViewsWithIds.put(R.id.filter_container, 10);
        FilterDialogBinding2.sViewsWithIds.put(R.id.filter_divider, 11);
        FilterDialogBinding2.sViewsWithIds.put(R.id.filter_header, 12);
        FilterDialogBinding2.sViewsWithIds.put(R.id.buttons_title_4, 13);
        FilterDialogBinding2.sViewsWithIds.put(R.id.filter_recycler, 14);
        FilterDialogBinding2.sViewsWithIds.put(R.id.apply, 15);
    }
    
    public FilterDialogBinding2(final androidx.databinding.DataBindingComponent component, final View view) {
        // The array length 16 must exceed the highest slot in sViewsWithIds, which is 15.
        this(component, view, mapBindings(component, view, 16, null, FilterDialogBinding2.sViewsWithIds));
    }
    
    private FilterDialogBinding2(final androidx.databinding.DataBindingComponent component, final View view, final Object[] views) {
        // Each slot is cast to a fixed widget type, so a layout that puts a different widget class
        // at one of these ids fails here with ClassCastException.
        super(component, view, (Button)views[15], (LinearLayout)views[5], (LinearLayout)views[7], (LinearLayout)views[9], (TextView)views[4], (TextView)views[6], (ImageView)views[3], (ConstraintLayout)views[10], (RecyclerView)views[14], (RelativeLayout)views[0]);
        // -1 marks everything pending until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.dirtyFlags;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it keeps hasPendingBindings true until executeBindings
            // runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldId, final int propertyId, final Object object) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to bind, so the pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }
}
