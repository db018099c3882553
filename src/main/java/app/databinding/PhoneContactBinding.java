/*
 * Binds a phone-contact card whose CardView root is slot 0. mapBindings fills a 9-slot array from
 * the static map, and the private constructor hands eight views to SummaryCardBinding2: the card
 * and the message, extension, toll-free, days and time text views. The binding has no variables:
 * invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings resets it to 0
 * without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class PhoneContactBinding extends SummaryCardBinding2 {

    /**
     * Maps ids to slots 1 to 8, with the root card reserved at slot 0.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.exclamation, 1);
        viewIndexMap.put(R.id.message, 2);
        viewIndexMap.put(R.id.extension_main, 3);
        viewIndexMap.put(R.id.extension_sub, 4);
        viewIndexMap.put(R.id.tollfree_main, 5);
        viewIndexMap.put(R.id.tollfree_sub, 6);
        viewIndexMap.put(R.id.days, 7);
        viewIndexMap.put(R.id.time, 8);
    }

    public long dirtyFlags = -1;

    public PhoneContactBinding(final DataBindingComponent bindingComponent, final View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private PhoneContactBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Arguments follow the superclass order: days (7), extension main and sub (3, 4), message
        // (2), card (0), time (8), then toll-free main and sub (5, 6). The exclamation view at
        // slot 1 is mapped but not passed on.
        super(bindingComponent, root,
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (CardView) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[6]);

        // The card field is the root at slot 0. Its tag is cleared before the root is tagged with
        // this binding.
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            // Marks the binding clean; there is nothing to bind.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldIdParent,
            final Object object) {

        // Nothing is observed, so no change is handled.
        return false;
    }
}
