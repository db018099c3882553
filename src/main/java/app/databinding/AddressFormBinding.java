/*
 * Wraps the address form layout in a binding that hands its views to InputFormBinding2 and tracks
 * pending work in a dirty-flag word. The public constructor has mapBindings walk the root view and
 * fill a 14-slot array using VIEW_IDS. The private constructor casts the slots into the base
 * constructor, tags the root with this binding and calls invalidateAll. invalidateAll sets bit 1
 * and requests a rebind; executeBindings clears the flags without writing any view, and
 * onFieldChange reports no change.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding for the address input form.
 */
public final class AddressFormBinding extends InputFormBinding2 {

    /**
     * Maps a layout view id to its slot in the bindings array; slots 1 to 13 come from here, while
     * slot 0, cast to ScrollView below, has no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.sub_header, 2);
        VIEW_IDS.put(R.id.form_fields_header, 3);
        VIEW_IDS.put(R.id.address_line_1_layout, 4);
        VIEW_IDS.put(R.id.address_line_1, 5);
        VIEW_IDS.put(R.id.address_line_2_layout, 6);
        VIEW_IDS.put(R.id.address_line_2, 7);
        VIEW_IDS.put(R.id.city_layout, 8);
        VIEW_IDS.put(R.id.city, 9);
        VIEW_IDS.put(R.id.province_or_territory, 10);
        VIEW_IDS.put(R.id.postal_code_layout, 11);
        VIEW_IDS.put(R.id.postal_code, 12);
        VIEW_IDS.put(R.id.buttons, 13);
    }

    // mutable bits of dirty flags.
    public long mDirtyFlags = -1;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component.
     * @param root root view.
     */
    public AddressFormBinding(final DataBindingComponent bindingComponent,
                              final View root) {
        // The count of 14 must exceed the highest slot in VIEW_IDS, 13, or the array has no room
        // for the buttons view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    // Receives the layout's views, indexed by their binding positions.
    private AddressFormBinding(final DataBindingComponent bindingComponent,
                               final View root,
                               final Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so each
        // cast must match what its slot holds; for example slot 5 is address_line_1, an edit text,
        // and slot 4 is its TextInputLayout.
        super(bindingComponent, root, (TextInputEditText) bindings[5], (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (DoubleButtonLayout) bindings[13],
                (TextInputEditText) bindings[9], (TextInputLayout) bindings[8], (TextView) bindings[1],
                (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (DropDown) bindings[10]);
        ((ScrollView) bindings[0]).setTag(null);
        // The root is tagged with this binding so that data binding lookups on the view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field is set, because it schedules the pass that reads them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under; it returns
        // true from construction until the first executeBindings.
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the initial pass; executeBindings clears it without writing any view.
            mDirtyFlags = 1;
        }
        // Requested outside the lock, after the bit is set, so the scheduled pass finds work
        // pending.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The layout has no bound expressions, so the pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
