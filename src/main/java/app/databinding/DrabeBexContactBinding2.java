/*
 * Shows one contact item as two texts. setContactItem stores the item, marks bit 1 and requests a
 * rebind. executeBindings later copies the item's subtext and value into nameText and valueText.
 * invalidateAll marks bit 2, so the first pass writes the texts even before any item is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drabebex.DrabeBexCoverageContactItem;
import app.util.ViewBindings;

public final class DrabeBexContactBinding2 extends DrabeBexContactBinding {

    public long dirtyFlags;

    public DrabeBexContactBinding2(DataBindingComponent component, View view) {
        // No id map is passed, so every slot comes from a layout tag: slot 0 is the root
        // LinearLayout and slots 1 and 2 are the two texts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private DrabeBexContactBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String value;
        String subtext;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrabeBexCoverageContactItem contactItem = this.contactItem;
        // Mask 3 covers bit 1 (new item) and bit 2 (full invalidate); either one means both texts
        // must be rewritten.
        long changed = flags & 3;
        // A null item still goes through the writes below with both strings null, so clearing the
        // item clears the texts. For example, setContactItem(null) leaves flags at 1, so changed
        // is 1 and both texts receive null.
        if (changed != 0 && contactItem != null) {
            value = contactItem.getValue();
            subtext = contactItem.getSubtext();
        } else {
            value = null;
            subtext = null;
        }
        if (changed != 0) {
            // nameText receives the item's subtext, and valueText receives its value.
            ViewBindings.setTextAndVisibility(this.nameText, subtext);
            ViewBindings.setTextAndVisibility(this.valueText, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setContactItem(DrabeBexCoverageContactItem drabeBexCoverageContactItem) {
        this.contactItem = drabeBexCoverageContactItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property id 19 before scheduling the rebind, so listeners learn of
        // the change before the views update.
        notifyPropertyChanged(19);
        requestRebind();
    }
}
