/*
 * Binds a menu grid item layout to CardImageBinding: it maps four slots, hands the root card, icon
 * and label to the superclass, registers on the root and queues one bind. The bind sets no view
 * content, so its only effect is resetting the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class MenuGridItemBinding extends CardImageBinding {
    /**
     * Slot 0 is the root CardView, so ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gridLayoutMenu, 1);
        sViewsWithIds.put(R.id.menuIconGrid, 2);
        sViewsWithIds.put(R.id.menuLabelGrid, 3);
    }

    public long dirtyFlags = -1L;

    public MenuGridItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private MenuGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Slot 0 becomes the CardView, slot 2 (menuIconGrid) the ImageView and slot 3
        // (menuLabelGrid) the TextView; slot 1 is not passed.
        super(bindingComponent, root, (CardView) binds[0], (ImageView) binds[2], (TextView) binds[3]);

        // card is the superclass field; its tag is cleared after mapping.
        card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole bind; views keep whatever content the caller sets.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock to see invalidations from other threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Reset to the single dirty bit; requestRebind() then schedules the rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so nothing requests a rebind.
        return false;
    }
}
