/*
 * Binds the next-payment card, whose CardView root sits in slot 0. mapBindings fills a 9-slot
 * array from the static map, and the private constructor passes three value views to
 * TripleTextBinding: the amount, the withdrawal date and the payment frequency. The binding has no
 * variables, so dirtyFlags only marks a pending rebind: it is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class NextPaymentBinding extends TripleTextBinding {

    /**
     * Maps eight ids to slots 1 to 8. The titles, divider and make_a_payment view are mapped but
     * not kept as fields.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.next_amount_title, 1);
        viewIndexMap.put(R.id.next_amount, 2);
        viewIndexMap.put(R.id.divider, 3);
        viewIndexMap.put(R.id.next_withdrawal_date_title, 4);
        viewIndexMap.put(R.id.next_withdrawal_date, 5);
        viewIndexMap.put(R.id.payment_frequency_title, 6);
        viewIndexMap.put(R.id.payment_frequency, 7);
        viewIndexMap.put(R.id.make_a_payment, 8);
    }

    public long dirtyFlags = -1;

    public NextPaymentBinding(final DataBindingComponent bindingComponent, final View root) {
        // 9 slots: the root card plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private NextPaymentBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Only the value views are passed: amount (2), withdrawal date (5), frequency (7).
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[7]);

        ((CardView) bindings[0]).setTag(null);
        // Tags the root with this binding after clearing the card's own tag.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            // Clears the pending flag; no view is updated here.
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

        // No observed fields, so change notices are never handled.
        return false;
    }
}
