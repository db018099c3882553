/*
 * Binds a payment search screen: date range inputs, a receipt generation section with a checkbox,
 * button and message, search and sort controls, a result list with a load-more button, and a
 * no-payment message view. mapBindings fills 17 slots, 14 of them by id, and the constructor
 * passes 15 views to BillSearchBinding. Bound work is limited to updating the visibility of
 * titleText and sortText, which executeBindings does when bit 0 is set. Within this class only
 * invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PaymentSearchBinding extends BillSearchBinding {
    /**
     * Slots 3 to 16 are found by id; slots 0 to 2 are not listed, and slots 3 and 8, the payment
     * and receipt generation layouts, are mapped but not passed on.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.paymentLayout, 3);
        viewIdIndex.put(R.id.start_date_layout, 4);
        viewIdIndex.put(R.id.start_date, 5);
        viewIdIndex.put(R.id.end_date_layout, 6);
        viewIdIndex.put(R.id.end_date, 7);
        viewIdIndex.put(R.id.generate_receipts_layout, 8);
        viewIdIndex.put(R.id.generate_receipts_paid_until_checkbox, 9);
        viewIdIndex.put(R.id.generate_receipts_button, 10);
        viewIdIndex.put(R.id.generate_receipts_message_textview, 11);
        viewIdIndex.put(R.id.search_button, 12);
        viewIdIndex.put(R.id.sort_button, 13);
        viewIdIndex.put(R.id.noPaymentToDisplay, 14);
        viewIdIndex.put(R.id.recycler, 15);
        viewIdIndex.put(R.id.load_more_button, 16);
    }

    public PaymentSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndex));
    }

    // Receives the views found in the layout, indexed as in viewIdIndex
    private PaymentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6], (Button) bindings[10], (TextView) bindings[11],
                (AppCompatCheckBox) bindings[9], (TextView) bindings[1], (Button) bindings[16],
                (TextView) bindings[14], (RecyclerView) bindings[15], (NestedScrollView) bindings[0],
                (Button) bindings[12], (TextView) bindings[13], (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4]);
        this.titleText.setTag(null);
        this.sortText.setTag(null);
        this.scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        // Flags are read and zeroed in one locked block, so a bit set meanwhile survives to the
        // next pass.
        synchronized (this) {
            dirtyFlags1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Both views share bit 0, so they are always updated in the same pass.
        if ((dirtyFlags1 & 1L) != 0L) {
            ViewBindings.updateVisibility(titleText);
            ViewBindings.updateVisibility(sortText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so this returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
