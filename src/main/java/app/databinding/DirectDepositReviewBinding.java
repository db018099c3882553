/*
 * Binds the direct-deposit review layout. The public constructor maps the inflated tree into 17
 * slots. The private one passes ten of them to the superclass and registers itself on the root
 * view. The dirty flag then moves between 1 after invalidateAll() and 0 after executeBindings().
 * Rebinding writes no values to the views, and onFieldChange() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class DirectDepositReviewBinding extends DoubleButtonTextBinding {
    /**
     * Sixteen ids map to slots 1 to 16; slot 0 holds the root scroll view, giving the 17 slots
     * requested in the constructor.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.addDirectDepositHeader, 1);
        sparseIntArray.put(R.id.addDdReviewSubHeaderText, 2);
        sparseIntArray.put(R.id.addDdReviewSubText, 3);
        sparseIntArray.put(R.id.divider, 4);
        sparseIntArray.put(R.id.accountHolderNameLabel, 5);
        sparseIntArray.put(R.id.accountHolderName, 6);
        sparseIntArray.put(R.id.transitLabel, 7);
        sparseIntArray.put(R.id.transitNumber, 8);
        sparseIntArray.put(R.id.institutionLabel, 9);
        sparseIntArray.put(R.id.institutionNumber, 10);
        sparseIntArray.put(R.id.accountNumberLabel, 11);
        sparseIntArray.put(R.id.accountNumber, 12);
        sparseIntArray.put(R.id.emailTitle, 13);
        sparseIntArray.put(R.id.emailAddress, 14);
        sparseIntArray.put(R.id.addDdReviewInfoText, 15);
        sparseIntArray.put(R.id.doubleButton, 16);
    }

    public DirectDepositReviewBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private DirectDepositReviewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 4, 5, 7, 9, 11 and 13 (the divider and the label views) are mapped but not passed
        // to the superclass.
        super(component, view, (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (DoubleButtonLayout) bindings[16], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[8]);
        // Every bit is set here, then invalidateAll() below overwrites the value with 1.
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding() find it
        // from the root view.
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
            // Bit 1 marks a pending rebind for requestRebind() to schedule.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
