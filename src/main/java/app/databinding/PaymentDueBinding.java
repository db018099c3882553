/*
 * Binds a payment-due form that has no bindable expressions. The constructor maps the layout into
 * eleven slots, passes eight views to CurrencyFormBinding and invalidates. executeBindings only
 * clears dirtyFlags, so its one effect is to make hasPendingBindings report false until
 * invalidateAll sets the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class PaymentDueBinding extends CurrencyFormBinding {

    /**
     * Slots 1 to 10 all come from ids. Slot 0, which is cast to NestedScrollView, is the only slot
     * not found by id.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.subHeader, 2);
        viewIdMap.put(R.id.formContainer, 3);
        viewIdMap.put(R.id.amountDueTitle, 4);
        viewIdMap.put(R.id.amountDue, 5);
        viewIdMap.put(R.id.paymentDueDateTitle, 6);
        viewIdMap.put(R.id.paymentDueDate, 7);
        viewIdMap.put(R.id.paymentAmountLayout, 8);
        viewIdMap.put(R.id.paymentAmount, 9);
        viewIdMap.put(R.id.buttons, 10);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll changes it to 1, and the first
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;

    public PaymentDueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private PaymentDueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (DoubleButtonLayout) bindings[10]
            , (TextView) bindings[1]
            , (CurrencyInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (NestedScrollView) bindings[0]
            );
        this.scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings. For example, the
            // flags are 1 after invalidateAll and 0 after the pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No flag is read here: with nothing to bind, the pass only takes the lock and resets the
        // word.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
