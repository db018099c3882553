/*
 * Binds a pharmacy-retailer form with a retailer name field, a masked phone number field and a
 * button row, for which no data variables exist. The constructor maps ten slots, passes five views
 * to the superclass, clears the root's tag and marks the binding dirty. executeBindings only
 * resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PharmacyRetailerBinding extends MaskedFormBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    public PharmacyRetailerBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots hold the root at index 0 plus indices 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
                null, viewIds));
    }

    private PharmacyRetailerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each input is passed with its layout: 6 and 5 for the retailer, 8 and 7 for the phone
        // number. header, sub_header, general_info_container and form_fields_header (indices 1 to
        // 4) are mapped but not kept.
        super(bindingComponent, view, (DoubleButtonLayout) bindings[9], (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5], (MaskedEditText) bindings[8], (TextInputLayout) bindings[7]);
        ((ScrollView) bindings[0]).setTag(null);
        // The root tag above is cleared through a cast because the root is not a superclass field;
        // this tag registers the binding on the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.sub_header, 2);
        viewIds.put(R.id.general_info_container, 3);
        viewIds.put(R.id.form_fields_header, 4);
        viewIds.put(R.id.pharmacy_retailer_layout, 5);
        viewIds.put(R.id.pharmacy_retailer, 6);
        viewIds.put(R.id.phone_number_layout, 7);
        viewIds.put(R.id.phone_number, 8);
        viewIds.put(R.id.buttons, 9);
    }

    /**
     * {@inheritDoc}
     * <p>
     * No variables are bound; this only clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        // Trace: after construction the flag is 1; this pass makes it 0 and hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return true if any of the data fields are dirty.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough, because any nonzero value makes hasPendingBindings true
            // until the next pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     *
     * @return always false, no observable fields are bound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
