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

/**
 * Binding for the provider form layout; it binds no variables, so its only dirty state is the
 * single invalidate-all bit.
 */
public final class ProviderFormBinding extends FormInputBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings; the slots must match the
     * casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.header, 1);
        sViewsWithIds.put(R.ViewIds.sub_header, 2);
        sViewsWithIds.put(R.ViewIds.form_fields_header, 3);
        sViewsWithIds.put(R.ViewIds.providerClass, 4);
        sViewsWithIds.put(R.ViewIds.first_name_layout, 5);
        sViewsWithIds.put(R.ViewIds.first_name, 6);
        sViewsWithIds.put(R.ViewIds.last_name_layout, 7);
        sViewsWithIds.put(R.ViewIds.last_name, 8);
        sViewsWithIds.put(R.ViewIds.license_number_layout, 9);
        sViewsWithIds.put(R.ViewIds.license_number, 10);
        sViewsWithIds.put(R.ViewIds.phone_number_layout, 11);
        sViewsWithIds.put(R.ViewIds.phone_number, 12);
        sViewsWithIds.put(R.ViewIds.buttons, 13);
    }

    public ProviderFormBinding(DataBindingComponent fragmentComponent, View rootView) {
        // Asks for 14 slots: slot 0 is the root ScrollView and slots 1 to 13 come from
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(fragmentComponent, rootView, 14, null, sViewsWithIds);
        DoubleButtonLayout buttons = (DoubleButtonLayout) bindings[13];
        TextInputEditText firstName = (TextInputEditText) bindings[6];
        TextInputLayout firstNameLayout = (TextInputLayout) bindings[5];
        TextView formFieldsHeader = (TextView) bindings[3];
        TextView header = (TextView) bindings[1];
        TextInputEditText lastName = (TextInputEditText) bindings[8];
        TextInputLayout lastNameLayout = (TextInputLayout) bindings[7];
        TextInputEditText licenseNumber = (TextInputEditText) bindings[10];
        TextInputLayout licenseNumberLayout = (TextInputLayout) bindings[9];
        MaskedEditText phoneNumber = (MaskedEditText) bindings[12];
        TextInputLayout phoneNumberLayout = (TextInputLayout) bindings[11];
        DropDown providerClass = (DropDown) bindings[4];
        TextView subHeader = (TextView) bindings[2];
        // Argument order must match the FormInputBinding constructor; several of the looked-up
        // views are never passed on.
        super(fragmentComponent, rootView, buttons, firstName, firstNameLayout, lastName, lastNameLayout,
                licenseNumber, licenseNumberLayout, phoneNumber, phoneNumberLayout, providerClass);
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root lets later lookups from this view find this binding.
        rootView.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
