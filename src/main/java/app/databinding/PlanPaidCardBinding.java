/*
 * Binds a plan-paid card. The public constructor maps its tree into seven slots, and the private
 * one passes all of them to the superclass. The dirty flag then goes to 1 on invalidateAll() and
 * back to 0 on executeBindings(). No view values are written during a rebind, and onFieldChange()
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class PlanPaidCardBinding extends CardDetailBinding2 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.this_plan_paid, 1);
        sparseIntArray.put(R.id.paid_amount, 2);
        sparseIntArray.put(R.id.line, 3);
        sparseIntArray.put(R.id.info_line_1, 4);
        sparseIntArray.put(R.id.info_line_2, 5);
        sparseIntArray.put(R.id.info_line_3, 6);
    }

    public PlanPaidCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PlanPaidCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Every slot is used: 3 is a plain View, 4 to 6 are the three info lines, slots 2 and 1
        // hold the views with ids paid_amount and this_plan_paid, and slot 0 is the root card.
        super(view, (View) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (CardView) bindings[0], component);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() only compares with 0, so storing 1 keeps it true until
            // executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
