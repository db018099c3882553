/*
 * Shows one EfapCoverageContactItem as two text views. setItem stores the item and sets bit 1,
 * invalidateAll sets bit 2, and each requests a rebind. executeBindings then reads the main text
 * and value from the current item and passes them to ViewBindings.setTextAndVisibility for the
 * title and phone views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.efap.EfapCoverageContactItem;

public final class ContactItemBinding extends EfapContactBinding {
    public long dirtyFlags;

    public ContactItemBinding(DataBindingComponent bindingComponent, View view) {
        // With no id table, the three slots hold the LinearLayout root and the two text views as
        // positioned by the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped from the layout by position.
    private ContactItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.phoneView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String value;
        String mainText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EfapCoverageContactItem efapCoverageContactItem = this.item;
        // Mask 3 covers both bits, and with no item both strings stay null. For example, right
        // after construction flags is 2 and item is null, so null goes to both views.
        if ((flags & 3) == 0 || efapCoverageContactItem == null) {
            value = null;
            mainText = null;
        } else {
            value = efapCoverageContactItem.getValue();
            mainText = efapCoverageContactItem.getMainText();
        }
        if ((flags & 3) != 0) {
            ViewBindings.setTextAndVisibility(this.titleView, mainText);
            ViewBindings.setTextAndVisibility(this.phoneView, value);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Writes the item before setting bit 1, so the scheduled pass reads this item.
     */
    @Override
    public void setItem(EfapCoverageContactItem efapCoverageContactItem) {
        ((EfapContactBinding) this).item = efapCoverageContactItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners that item changed, before the rebind is requested.
        notifyPropertyChanged(19);
        requestRebind();
    }
}
