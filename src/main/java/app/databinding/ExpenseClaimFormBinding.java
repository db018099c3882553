/*
 * Binds an expense claim form whose only binding work is handed to an included upload section
 * layout. The constructors gather 16 slots, link the included ItemRowBinding2 as a contained
 * binding and request a first rebind. executeBindings clears this binding's flags and runs the
 * section's pending bindings. hasPendingBindings and invalidateAll likewise cover both this
 * binding and the section, and onFieldChange marks this binding dirty when the section reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ExpenseClaimFormBinding extends ClaimFormBinding  {

    /**
     * Describes the include: the view in slot 1 holds the upload_section layout, and that layout's
     * binding is stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so a pass is pending; a section change sets bit 0x1 and invalidateAll sets bit
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ExpenseClaimFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private ExpenseClaimFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DoubleButtonLayout) bindings[15], (CurrencyInputEditText) bindings[10], (TextInputLayout) bindings[9], (TextInputEditText) bindings[7], (DropDown) bindings[5], (TextView) bindings[3], (CurrencyInputEditText) bindings[13], (TextInputLayout) bindings[12], (TextView) bindings[14], (TextView) bindings[8], (NestedScrollView) bindings[0], (DatePickerWidget) bindings[11], (ItemRowBinding2) bindings[2], (FrameLayout) bindings[1]);
        this.scrollView.setTag(null);
        ViewDataBinding binding = this.sectionBinding;
        if (binding != null) {
            // Linking the section as a contained binding makes its rebind requests go through this
            // binding.
            setContainedBinding(binding);
        }
        containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indices 0 to 15, and sIncludes lets mapBindings create the included
        // section's binding for slot 2.
        return ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"upload_section"}
            , new int[] {2}
            , new int[] {R.layout.upload_section});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.expense_category, 5);
        sViewsWithIds.put(R.id.expense_description, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.remainingChars, 8);
        sViewsWithIds.put(R.id.claim_amount_layout, 9);
        sViewsWithIds.put(R.id.claim_amount, 10);
        sViewsWithIds.put(R.id.serviceDate, 11);
        sViewsWithIds.put(R.id.other_plan_paid_layout, 12);
        sViewsWithIds.put(R.id.other_plan_paid, 13);
        sViewsWithIds.put(R.id.other_plan_paid_message, 14);
        sViewsWithIds.put(R.id.bottom_buttons, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of this binding's own are evaluated here; the section's pending bindings
        // run instead, so both update in one pass.
        executeBindingsOn(sectionBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checking the section as well keeps this binding reported as pending while a change
        // inside the section waits.
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the section too makes a full rebind refresh the included layout, not just
        // this one.
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the section binding; every other local id returns false.
                return onChangeSectionBinding((ItemRowBinding2) object, fieldId);
        }
        return false;
    }

    // Marks this binding dirty when the included upload section reports a change.
    private boolean onChangeSectionBinding(ItemRowBinding2 sectionBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other id from the section leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
