/*
 * Backs a provider entry form in a ScrollView with a drop-down, four text inputs with their
 * layouts, and a two-button bar. Views are found once through mapBindings and handed to
 * FormInputBinding. No variables are bound, so mDirtyFlags only records that a rebind was asked
 * for: it is set by invalidateAll and cleared by executeBindings.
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
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProviderFormBinding extends FormInputBinding {
    /**
     * Every non-root view is found by id, so the slots run from 1 to 13 with none reserved for
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.sub_header, 2);
        sViewsWithIds.put(R.id.form_fields_header, 3);
        sViewsWithIds.put(R.id.providerClass, 4);
        sViewsWithIds.put(R.id.first_name_layout, 5);
        sViewsWithIds.put(R.id.first_name, 6);
        sViewsWithIds.put(R.id.last_name_layout, 7);
        sViewsWithIds.put(R.id.last_name, 8);
        sViewsWithIds.put(R.id.license_number_layout, 9);
        sViewsWithIds.put(R.id.license_number, 10);
        sViewsWithIds.put(R.id.phone_number_layout, 11);
        sViewsWithIds.put(R.id.phone_number, 12);
        sViewsWithIds.put(R.id.buttons, 13);
    }

    public ProviderFormBinding(DataBindingComponent fragmentComponent, View rootView) {
        this(fragmentComponent, rootView, ViewDataBinding.mapBindings(fragmentComponent, rootView, 14, null, sViewsWithIds));
    }

    private ProviderFormBinding(DataBindingComponent fragmentComponent, View rootView, Object[] bindings) {
        // Asks for 14 slots: slot 0 is the root ScrollView and slots 1 to 13 come from
        // sViewsWithIds.
        // Argument order must match the FormInputBinding constructor; several of the looked-up
        // views are never passed on.
        super(fragmentComponent, rootView, (DoubleButtonLayout) bindings[13], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (MaskedEditText) bindings[12], (TextInputLayout) bindings[11], (DropDown) bindings[4]);
        ((ScrollView) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view through the
        // R.id.dataBinding tag.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; with no expressions to evaluate, a rebind leaves
        // the views unchanged.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so field changes never mark the binding dirty.
        return false;
    }
}
