/*
 * Binds a direct-deposit card to CardActionsBinding: a header, two text views and an add Button
 * inside a ScrollView root. On each rebind that has bit 1 set, the parent's subtitleView is passed
 * to ViewBindings.updateVisibility. mapBindings fills five slots. Slot 1 has no entry in
 * viewIdMap, so it is not found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;

import ca.belletro.ab.R;

public final class DirectDepositBinding4 extends CardActionsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Indices start at 2 because slot 0 is the root and slot 1 is not mapped by id.
        viewIdMap.put(R.id.directDepositHeader, 2);
        viewIdMap.put(R.id.subtitle2DD, 3);
        viewIdMap.put(R.id.btnAddDirectDeposit, 4);
    }

    public DirectDepositBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DirectDepositBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        ((ScrollView) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock and the views are updated outside it, so
        // an invalidation that arrives meanwhile leaves fresh bits for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set both by the initial -1L and by invalidateAll's 1L, so the first pass and
        // every full invalidation run the update. Afterwards dirtyFlags is 0 and 0 & 1 fails until
        // the next invalidation.
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindings.updateVisibility(this.subtitleView);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, int state, Object value) {
        return false;
    }
}
