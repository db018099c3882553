/*
 * Binds a provider form inside a ScrollView root: a provider-types container, five Material text
 * inputs and a DoubleButtonLayout. mapBindings fills a 17-slot array using the static map, and the
 * private constructor passes the container, the buttons, each edit text and each input layout to
 * MaskedFormBinding2, with the binding component last. The phone-number field is cast as a
 * MaskedEditText, while the other fields are TextInputEditText. The binding has no variables, so
 * dirtyFlags only marks a pending rebind between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProviderFormBinding2 extends MaskedFormBinding2 {

    /**
     * Slots 1 to 16 pair each input layout with its edit text: first name (6, 7), last name (8,
     * 9), retailer or clinic name (10, 11), provider id (12, 13), phone number (14, 15).
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.header, 1);
        viewIndexMap.put(R.id.sub_header, 2);
        viewIndexMap.put(R.id.form_header, 3);
        viewIndexMap.put(R.id.provider_types_container, 4);
        viewIndexMap.put(R.id.form_fields_header, 5);
        viewIndexMap.put(R.id.first_name_layout, 6);
        viewIndexMap.put(R.id.first_name, 7);
        viewIndexMap.put(R.id.last_name_layout, 8);
        viewIndexMap.put(R.id.last_name, 9);
        viewIndexMap.put(R.id.retailer_or_clinic_name_layout, 10);
        viewIndexMap.put(R.id.retailer_or_clinic_name, 11);
        viewIndexMap.put(R.id.provider_id_layout, 12);
        viewIndexMap.put(R.id.provider_id, 13);
        viewIndexMap.put(R.id.phone_number_layout, 14);
        viewIndexMap.put(R.id.phone_number, 15);
        viewIndexMap.put(R.id.buttons, 16);
    }

    public long dirtyFlags = -1;

    public ProviderFormBinding2(final DataBindingComponent bindingComponent, final View root) {
        // 17 slots: the ScrollView root at 0 plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }

    private ProviderFormBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The edit texts are passed as phone number (15), first name (7), last name (9), provider
        // id (13), then retailer or clinic name (11). The layouts follow in a different order:
        // first name, last name, phone, provider id, retailer or clinic. The headers at slots 1,
        // 2, 3 and 5 are mapped but not passed on.
        super(root,
                (LinearLayout) bindings[4],
                (DoubleButtonLayout) bindings[16],
                (MaskedEditText) bindings[15],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[10],
                bindingComponent);

        ((ScrollView) bindings[0]).setTag(null);
        // The ScrollView's own tag is cleared first, and then the root is tagged with this
        // binding.
        root.setTag(R.id.dataBinding, this);

        // Leaves hasPendingBindings true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            // Only resets the flag; no field values are pushed to views.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldIdParent,
            final Object object) {

        // No observed fields, so this never reports a change as handled.
        return false;
    }
}
