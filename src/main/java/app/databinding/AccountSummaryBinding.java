/*
 * Binds an account summary layout whose views are passed, in a fixed order, to ClaimDetailBinding,
 * which keeps them as fields. The public constructor has ViewDataBinding.mapBindings fill a
 * 16-slot array from the root view, using viewIdMap to place views found by id. The private
 * constructor casts each slot to its widget type. No values are bound to the views:
 * executeBindings only clears the dirty flags that invalidateAll sets, so the binding is pending
 * at construction and clear after the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class AccountSummaryBinding extends ClaimDetailBinding  {

    /**
     * Maps each view id in the layout to its slot in the bindings array; it is filled once in the
     * static block and shared by every instance.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * All bits set until invalidateAll() runs, so hasPendingBindings() reports pending work before the first bind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.subHeader, 2);
        viewIdMap.put(R.id.card, 3);
        viewIdMap.put(R.id.amountDueTitle, 4);
        viewIdMap.put(R.id.amountDue, 5);
        viewIdMap.put(R.id.divider, 6);
        viewIdMap.put(R.id.paymentDueDateTitle, 7);
        viewIdMap.put(R.id.paymentDueDate, 8);
        viewIdMap.put(R.id.lastPaymentAmountTitle, 9);
        viewIdMap.put(R.id.lastPaymentAmount, 10);
        viewIdMap.put(R.id.lastPaymentDateTitle, 11);
        viewIdMap.put(R.id.lastPaymentDate, 12);
        viewIdMap.put(R.id.paidUpUntilTitle, 13);
        viewIdMap.put(R.id.paidUpUntil, 14);
        viewIdMap.put(R.id.makeAPayment, 15);
    }
    
    /**
     * The private constructor reads the returned array by index, so renumbering a view in
     * viewIdMap also means changing the index it is read from there.
     */
    public AccountSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private AccountSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Size must exceed the highest slot number in viewIdMap, here 15 + 1.
        // The argument order is positional; swapping two TextView slots would compile but bind the
        // wrong views, for example 9 and 10 or 13 and 14.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (CardView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (Button) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (NestedScrollView) bindings[0],
                (TextView) bindings[2]);
        this.scrollView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find the binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the initial-bind bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole bind, since no view value here depends on a variable.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field change, reporting that no rebind is needed.
        return false ;
    }
}
