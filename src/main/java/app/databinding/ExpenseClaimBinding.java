/*
 * Binds the expense-claim form, which includes an upload section with its own binding, to an
 * AmountFormBinding. mapBindings fills a 20-slot array using both the view ids and the include
 * table. The include table places the included layout's binding in slot 2, under the FrameLayout
 * in slot 1. The included binding is registered with setContainedBinding. Invalidation, the
 * pending check and binding passes are each forwarded to it, so the outer form and the upload
 * section rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ExpenseClaimBinding extends AmountFormBinding {

    /**
     * Describes the included layout so that mapBindings can create its binding and store it in the
     * array instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 20 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Parent slot 1, the FrameLayout, contains the upload_section include, whose binding goes
        // to slot 2. That binding is cast to ItemRowBinding2 below.
        sIncludes.setIncludes(1,
                new String[]{"upload_section"},
                new int[]{2},
                new int[]{R.layout.upload_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.expense_category_layout, 5);
        sViewsWithIds.put(R.id.expense_category, 6);
        sViewsWithIds.put(R.id.hsa_expense_description_layout, 7);
        sViewsWithIds.put(R.id.hsa_expense_description, 8);
        sViewsWithIds.put(R.id.remainingChars, 9);
        sViewsWithIds.put(R.id.claim_amount_layout, 10);
        sViewsWithIds.put(R.id.claim_amount, 11);
        sViewsWithIds.put(R.id.other_plan_paid_layout, 12);
        sViewsWithIds.put(R.id.other_plan_paid, 13);
        sViewsWithIds.put(R.id.other_plan_paid_message, 14);
        sViewsWithIds.put(R.id.serviceDate, 15);
        sViewsWithIds.put(R.id.agreementBlock, 16);
        sViewsWithIds.put(R.id.chkAgreement, 17);
        sViewsWithIds.put(R.id.agreemenText, 18);
        sViewsWithIds.put(R.id.bottom_buttons, 19);
    }

    public ExpenseClaimBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds)
        );
    }

    private ExpenseClaimBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0 is the root NestedScrollView and slot 2 is the included binding, not a view. All
        // other indexes follow sViewsWithIds, for example 11 for claim_amount and 17 for
        // chkAgreement.
        super(
                bindingComponent,
                root,
                (TextView) bindings[18],
                (LinearLayout) bindings[16],
                (DoubleButtonLayout) bindings[19],
                (CheckBox) bindings[17],
                (CurrencyInputEditText) bindings[11],
                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[6],
                (TextView) bindings[3],
                (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7],
                (CurrencyInputEditText) bindings[13],
                (TextInputLayout) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[9],
                (NestedScrollView) bindings[0],
                (DatePickerWidget) bindings[15],
                (ItemRowBinding2) bindings[2],
                (FrameLayout) bindings[1]
        );
        this.scrollView.setTag(null);
        // Registers the included binding as a child of this one before the first invalidateAll,
        // which also invalidates it.
        setContainedBinding(this.includedBinding);
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending if the included upload section still has a rebind
        // outstanding, even when this binding's own flag is 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. Bit 1 is set separately by onChangeUploadModel.
            mDirtyFlags = 2L;
        }
        // Invalidates the child first so that its next pass rewrites all of its views as well.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the upload model binding. Any other id returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0: {
                return onChangeUploadModel((ItemRowBinding2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeUploadModel(ItemRowBinding2 UploadModel, int fieldId) {
        // Field id 0 stands for a change of all properties.
        if (fieldId == 0) {
            synchronized (this) {
                // A true result asks ViewDataBinding to schedule a rebind for this binding.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // Changes to a single named property are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the upload section after this binding's flags are cleared,
        // so one call updates both.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
