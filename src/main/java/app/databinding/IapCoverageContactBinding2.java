/*
 * Binds an IapCoverageContactItem to a two-line view, showing its main text in titleView and its
 * value in detailView. setItem and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads the item, and pushes both strings
 * through ViewBindings.setTextAndVisibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.iap.IapCoverageContactItem;

public final class IapCoverageContactBinding2 extends IapCoverageContactBinding {

    public long dirtyFlags = -1L;

    public IapCoverageContactBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so all three slots, the root layout plus two text views, are found
        // without ids and all have their tags cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IapCoverageContactBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long __dataBindingDirtyFlags;

        synchronized (this) {
            // Copying and clearing under the lock means a setItem arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            __dataBindingDirtyFlags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        String itemValue = null;
        String itemMainText = null;

        IapCoverageContactItem currentItem = item;
        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll. After construction the
        // flags are 2, so 2 & 3 = 2 and the views are bound.
        long itemDirty = __dataBindingDirtyFlags & 3L;

        // A null item leaves both strings null, and they are still passed on below.
        if (itemDirty != 0L && currentItem != null) {
            itemValue = currentItem.getValue();
            itemMainText = currentItem.getMainText();
        }

        if (itemDirty != 0L) {
            ViewBindings.setTextAndVisibility(this.titleView, itemMainText);
            ViewBindings.setTextAndVisibility(this.detailView, itemValue);
        }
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localVariableId, int localFieldIdBeingSet, Object localVariableValue) {
        return false;
    }

    @Override
    public final void setItem(IapCoverageContactItem arg) {
        this.item = arg;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

}
