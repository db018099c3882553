/*
 * Concrete binding for a header above tabs and a pager. The public constructor maps five slots by
 * id, and the private one passes the TabLayout and ViewPager to TabPagerBinding, clears the root
 * LinearLayout's tag and stores the binding on the view. Only a dirty-flag word, read and written
 * under the instance lock, tracks state, and executeBindings clears it and sets no views.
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

public final class TabbedHeaderBinding
extends TabPagerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Begins at -1 so the new binding reports pending work before its first executeBindings.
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
        // Called outside the lock, after the flag is set, so a scheduled pass sees the new value.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TabbedHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private TabbedHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five slots cover the root at 0 and the ids mapped to 1 through 4.
        // Header and divider, indices 1 and 2, are mapped but not kept as fields.
        super(bindingComponent, view, (TabLayout)bindings[4], (ViewPager)bindings[3]);
        ((LinearLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // View ids mapped to their index in the bindings array
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.divider, 2);
        VIEW_IDS.put(R.id.viewPager, 3);
        VIEW_IDS.put(R.id.tabLayout, 4);
    }
}
