/*
 * Binds the procedure details form to ContactFormBinding2. The form holds a provider text, a unit
 * dropdown, code, tooth and fee inputs, a date picker and bottom buttons inside a scroll view. It
 * also nests an included upload_section layout whose binding becomes contactInfo. Parent and child
 * share the rebind cycle: invalidateAll marks bit 2 and also invalidates the child.
 * executeBindings refreshes errorText's visibility on bit 2, then always runs the child's
 * bindings, and hasPendingBindings reports the child's state along with its own. Changes reported
 * by the child arrive through onFieldChange and mark bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import app.util.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProcedureDetailsBinding extends ContactFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The 24 matches the slot count given to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 2 (the FrameLayout) contains an upload_section include. Its binding is
        // stored in slot 3, which the constructor casts to ItemRowBinding2.
        includedLayouts.setIncludes(2, new String[]{"upload_section"}, new int[]{3}, new int[]{R.layout.upload_section});
        viewIdMap = new SparseIntArray();
        // Ids start at slot 4 because slot 0 is the root, slot 1 is a tagged text, slot 2 is the
        // include's parent and slot 3 is the included binding.
        viewIdMap.put(R.id.line, 4);
        viewIdMap.put(R.id.provider_details_title, 5);
        viewIdMap.put(R.id.provider_details, 6);
        viewIdMap.put(R.id.number_of_unit, 7);
        viewIdMap.put(R.id.procedure_code_layout, 8);
        viewIdMap.put(R.id.procedure_code, 9);
        viewIdMap.put(R.id.tooth_code_layout, 10);
        viewIdMap.put(R.id.tooth_code, 11);
        viewIdMap.put(R.id.tooth_surface_layout, 12);
        viewIdMap.put(R.id.tooth_surface, 13);
        viewIdMap.put(R.id.professional_fee_layout, 14);
        viewIdMap.put(R.id.professional_fee, 15);
        viewIdMap.put(R.id.lab_charge_layout, 16);
        viewIdMap.put(R.id.lab_charge, 17);
        viewIdMap.put(R.id.total_charges, 18);
        viewIdMap.put(R.id.other_plan_paid_layout, 19);
        viewIdMap.put(R.id.other_plan_paid, 20);
        viewIdMap.put(R.id.other_plan_paid_message, 21);
        viewIdMap.put(R.id.date_of_service, 22);
        viewIdMap.put(R.id.bottom_buttons, 23);
    }

    public ProcedureDetailsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, includedLayouts, viewIdMap));
    }

    private ProcedureDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (DoubleButtonLayout) bindings[23], (DatePickerWidget) bindings[22], (TextView) bindings[1], (CurrencyInputEditText) bindings[17], (TextInputLayout) bindings[16], (DropDown) bindings[7], (CurrencyInputEditText) bindings[20], (TextInputLayout) bindings[19], (TextView) bindings[21], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8], (CurrencyInputEditText) bindings[15], (TextInputLayout) bindings[14], (TextView) bindings[6], (NestedScrollView) bindings[0], (TextInputEditText) bindings[11], (TextInputLayout) bindings[10], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12], (TextView) bindings[18], (ItemRowBinding2) bindings[3], (FrameLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.errorText.setTag(null);
        this.scrollView.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.contactInfo);
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so errorText's visibility is refreshed on the first
        // pass and after later full invalidations.
        if ((flags & 2) != 0) {
            ViewBindings.updateVisibility(this.errorText);
        }
        // Runs after the parent's own updates and whatever the flags are, so the included layout's
        // pending work is flushed in the same pass.
        executeBindingsOn(this.contactInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the included binding has any, so a
        // pending-bindings flush reaches into the child.
        if (this.contactInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child as well keeps a full refresh from leaving the included layout
        // stale.
        this.contactInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is handled; any other id reports no change, so no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContactInfo((ItemRowBinding2) object, fieldId);
    }

    private boolean onChangeContactInfo(ItemRowBinding2 itemRowBinding, int fieldId) {
        // Field id 0 marks bit 1 and returns true, which makes the library request a rebind. Other
        // field ids return false and are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
