/*
 * Binds a layout with a header, divider, ViewPager and TabLayout, passing only the tab layout and
 * pager from a five-slot mapBindings array to TabbedPagerBinding. The layout binds no values, so
 * dirtyFlags only records invalidation: invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ca.belletro.ab.R;

import com.google.android.material.tabs.TabLayout;

public final class TabbedHeaderBinding2 extends TabbedPagerBinding {
    /**
     * Slots 1 to 4 are found by id; slot 0, the LinearLayout whose tag the constructor clears, is
     * not listed.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.header, 1);
        viewIdIndex.put(R.id.divider, 2);
        viewIdIndex.put(R.id.viewPager, 3);
        viewIdIndex.put(R.id.tabLayout, 4);
    }

    public TabbedHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    // Receives the views found in the layout, indexed as in viewIdIndex
    private TabbedHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout in slot 4 comes before the pager in slot 3, matching the superclass
        // argument order.
        super(bindingComponent, root, (TabLayout) bindings[4], (ViewPager) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
