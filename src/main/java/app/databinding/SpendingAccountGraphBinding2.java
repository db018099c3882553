/*
 * Binds a spending account graph layout: three period bars, their labels and a number list, all
 * found by id and handed to SpendingAccountGraphBinding. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountGraphBar;

public final class SpendingAccountGraphBinding2 extends SpendingAccountGraphBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }


        return false;
    }

    public SpendingAccountGraphBinding2(DataBindingComponent aBindingComponent, View aRoot) {
        // Eight slots: slot 0 is the root LinearLayout and slots 1 to 7 come from the id table at
        // the bottom.
        this(aBindingComponent, aRoot, ViewDataBinding.mapBindings(aBindingComponent, aRoot, 8, null, sViewsWithIds));
    }

    private SpendingAccountGraphBinding2(DataBindingComponent aBindingComponent, View aRoot, Object[] bindings) {
        // Views are taken out of slot order (bar 2, label 5, list 1, bar 4, label 7, bar 3, label
        // 6), and this order decides which base constructor parameter each view fills.
        super(aBindingComponent, aRoot, (SpendingAccountGraphBar) bindings[2], (TextView) bindings[5],
                (RecyclerView) bindings[1], (SpendingAccountGraphBar) bindings[4], (TextView) bindings[7],
                (SpendingAccountGraphBar) bindings[3], (TextView) bindings[6]);


        ((LinearLayout) bindings[0]).setTag(null);

        aRoot.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int arg1, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }


    }


    static {
        sViewsWithIds.put(R.id.number_recycler, 1);
        sViewsWithIds.put(R.id.cur_period_bar, 2);
        sViewsWithIds.put(R.id.prev_period_bar, 3);
        sViewsWithIds.put(R.id.other_period_bar, 4);
        sViewsWithIds.put(R.id.cur_period_label, 5);
        sViewsWithIds.put(R.id.prev_period_label, 6);
        sViewsWithIds.put(R.id.other_period_label, 7);
    }
}
