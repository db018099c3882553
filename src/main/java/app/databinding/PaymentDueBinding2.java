/*
 * Maps a payment-due card, a CardView root with amount due, due date, payment actions and a
 * divider, and passes three text views to ThreeTextBinding2. No values are bound: invalidateAll
 * sets the one dirty bit and schedules a pass, and executeBindings clears it, so
 * hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class PaymentDueBinding2 extends ThreeTextBinding2 {
    /**
     * Ids take slots 1 to 7; slot 0 is the CardView root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public PaymentDueBinding2(DataBindingComponent bindingComponent, View view) {
        // A size of 8 holds slots 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private PaymentDueBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // In the id table, slots 2, 5 and 7 are amount_due, payment_due_date and setup_pad.
        // setup_pad is cast to TextView, so the layout must declare it as one.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7]);
        // All bits start set until invalidateAll resets them to the single dirty bit.
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.amount_due_title, 1);
        sparseIntArray.put(R.id.amount_due, 2);
        sparseIntArray.put(R.id.divider, 3);
        sparseIntArray.put(R.id.payment_due_date_title, 4);
        sparseIntArray.put(R.id.payment_due_date, 5);
        sparseIntArray.put(R.id.make_a_payment, 6);
        sparseIntArray.put(R.id.setup_pad, 7);
    }
}
