package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the payment search layout; bit 1 is the only flag and triggers the visibility
 * update.
 */
public final class PaymentSearchBinding2 extends TitleScrollBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Numbering starts at 3 because slots 1 and 2 are the two text views that carry binding
        // expressions, and slot 0 is the root scroll view.
        VIEW_IDS.put(R.id.paymentLayout, 3);
        VIEW_IDS.put(R.id.start_date_layout, 4);
        VIEW_IDS.put(R.id.start_date, 5);
        VIEW_IDS.put(R.id.end_date_layout, 6);
        VIEW_IDS.put(R.id.end_date, 7);
        VIEW_IDS.put(R.id.search_button, 8);
        VIEW_IDS.put(R.id.view_all_results_button, 9);
        VIEW_IDS.put(R.id.sort_button, 10);
        VIEW_IDS.put(R.id.noPaymentToDisplay, 11);
        VIEW_IDS.put(R.id.recycler, 12);
        VIEW_IDS.put(R.id.load_more_button, 13);
    }

    public PaymentSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private PaymentSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 slots cover indices 0 to 13; the count must grow with any new mapped id.
        // Mapped views, cast to their layout types.
        // Only the two texts and the scroll view are passed up; the search, date and list views
        // are cast here but not kept as fields.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (NestedScrollView) bindings[0]);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll() from being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Visibility is recomputed only on a full rebind, since bit 1 is set only by invalidateAll().
        if ((flags & 1) != 0) {
            ViewBindings.updateVisibility(this.titleText);
            ViewBindings.updateVisibility(this.descriptionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 is what makes the next execute rerun the visibility updates.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observables are bound, so this never reports a change.
        return false;
    }
}
