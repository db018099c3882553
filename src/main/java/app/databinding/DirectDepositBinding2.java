/*
 * Binds a scrolling account form layout. The public constructor looks up 23 views through
 * sViewIds, and the private one passes them to AccountFormBinding in that class's parameter order.
 * No variables are bound, so executeBindings only clears the dirty flag set by invalidateAll, and
 * hasPendingBindings stays true until that runs.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DirectDepositBinding2 extends AccountFormBinding {

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1 before the object is
     * returned.
     */
    public long dirtyFlags = -1L;

    public DirectDepositBinding2(DataBindingComponent bindingComponent, View root) {
        // 23 slots hold index 0, the root scroll view, plus the 22 ids in sViewIds; the count must
        // stay one above the highest index there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewIds));
    }

    private DirectDepositBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order: the first,
        // bindings[4], is accountHolderNameLabel, and bindings[12] is accountNumber, per sViewIds.
        super(bindingComponent, root
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[21]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[20]
            , (TextView) bindings[1]
            , (DoubleButtonLayout) bindings[22]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[15]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // The keyed tag lets the binding be retrieved from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewIds;
    static {
        // Keys are layout ids and values are slot indexes into the array built by mapBindings;
        // each index here is unique, so no view overwrites another's slot.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.addDirectDepositHeader, 1);
        sViewIds.put(R.id.subtext, 2);
        sViewIds.put(R.id.divider, 3);
        sViewIds.put(R.id.accountHolderNameLabel, 4);
        sViewIds.put(R.id.accountHolderNameTV, 5);
        sViewIds.put(R.id.transitLabel, 6);
        sViewIds.put(R.id.transitEditText, 7);
        sViewIds.put(R.id.institutionLabel, 8);
        sViewIds.put(R.id.institutionEditText, 9);
        sViewIds.put(R.id.accountNumberBarrier, 10);
        sViewIds.put(R.id.accountNumberLabel, 11);
        sViewIds.put(R.id.accountNumber, 12);
        sViewIds.put(R.id.confirmAccountNumber, 13);
        sViewIds.put(R.id.subtextConfirmAccountNo, 14);
        sViewIds.put(R.id.transitLabelConfirm, 15);
        sViewIds.put(R.id.transitEditTextConfirm, 16);
        sViewIds.put(R.id.institutionLabelConfirm, 17);
        sViewIds.put(R.id.institutionEditTextConfirm, 18);
        sViewIds.put(R.id.accountNumberConfirmBarrier, 19);
        sViewIds.put(R.id.accountNumberLabelConfirm, 20);
        sViewIds.put(R.id.accountNumberConfirm, 21);
        sViewIds.put(R.id.bottom_buttons, 22);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 1, means a pass is still due.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localVariableId, int localFieldIdBeingSet, Object localVariableValue) {
        return false;
    }

}
