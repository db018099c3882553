/*
 * Binds a bank-account form of four labelled text inputs to the typed fields of
 * TextInputFormBinding2. The public constructor lets mapBindings walk the inflated tree into a
 * nine-slot array, with slot 0 the root and slots 1 to 8 found through viewIdMap. The private
 * constructor then casts each slot to its widget type. No variables are bound: invalidateAll marks
 * the binding dirty and asks for a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BankAccountBinding extends TextInputFormBinding2 {

    /**
     * Maps each layout id to a slot index; every index must stay under the nine slots requested
     * from mapBindings, and each input sits one slot after its layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits are set, so hasPendingBindings reports true until the first executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.account_holders_name_layout, 1);
        viewIdMap.put(R.id.account_holders_name, 2);
        viewIdMap.put(R.id.transit_layout, 3);
        viewIdMap.put(R.id.transit, 4);
        viewIdMap.put(R.id.institution_layout, 5);
        viewIdMap.put(R.id.institution, 6);
        viewIdMap.put(R.id.account_number_layout, 7);
        viewIdMap.put(R.id.account_number, 8);
    }

    public BankAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go input before layout, in the order name, account number, institution,
        // transit, which differs from slot order.
        super(bindingComponent, root
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, int state, Object value) {
        return false;
    }
}
