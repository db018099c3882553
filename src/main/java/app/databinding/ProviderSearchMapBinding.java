/*
 * Binds the provider search screen: a map, a search view, a search-this-area button and one
 * included list-row binding. The constructor maps 6 slots, registers the row binding as a child
 * and triggers a full rebind. The binding sets no view values itself. Each pass clears both dirty
 * bits and runs the row's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import com.mapbox.maps.MapView;

public final class ProviderSearchMapBinding extends MapSearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProviderSearchMapBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: root at 0, container at 1, the row binding at 2, then search view, map view and
        // button at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProviderSearchMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (FrameLayout) bindings[1], (ItemRowBinding) bindings[2], (MapView) bindings[4], (SearchView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        ItemRowBinding itemRowBinding = this.itemRow;
        if (itemRowBinding != null) {
            setContainedBinding(itemRowBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-bind bit; bit 1 comes from child changes in onFieldChange().
            this.mDirtyFlags = 2L;
        }
        this.itemRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the row binding counts as pending here too.
        if (this.itemRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.itemRow);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // Only local field 0, the row binding, is observed; with field id 0 it ORs in bit 1, so
        // flags 2 become 3.
        if (localFieldId != 0) {
            return false;
        }
        ItemRowBinding itemRowBinding = (ItemRowBinding) obj;
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside the container at slot 1 becomes the ItemRowBinding in slot 2.
        sIncludes.setIncludes(1, new String[] { "provider_list_row" }, new int[] { 2 }, new int[] { R.layout.provider_list_row });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.btnSearchThisArea, 5);
    }
}
