/*
 * Concrete binding for a search form layout with no bound variables. A static table assigns eleven
 * layout ids to slots 1 to 11, and mapBindings fills a twelve-slot array from the inflated tree.
 * The private constructor casts eight of those slots into the FormBinding superclass: name, postal
 * code and phone inputs with their TextInputLayouts, a DropDown and the search button. The dirty
 * flag only tracks whether the initial bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PharmacySearchBinding extends FormBinding
{
    /**
     * Shared across instances and filled once in the static initializer; each value is the slot
     * index mapBindings uses for that id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        PharmacySearchBinding.sViewsWithIds.put(R.id.header, 1);
        PharmacySearchBinding.sViewsWithIds.put(R.id.sub_header, 2);
        PharmacySearchBinding.sViewsWithIds.put(R.id.province_or_territory, 3);
        PharmacySearchBinding.sViewsWithIds.put(R.id.fields_title, 4);
        PharmacySearchBinding.sViewsWithIds.put(R.id.pharmacy_name_layout, 5);
        PharmacySearchBinding.sViewsWithIds.put(R.id.pharmacyName, 6);
        PharmacySearchBinding.sViewsWithIds.put(R.id.postal_code_layout, 7);
        PharmacySearchBinding.sViewsWithIds.put(R.id.postal_code, 8);
        PharmacySearchBinding.sViewsWithIds.put(R.id.phone_number_layout, 9);
        PharmacySearchBinding.sViewsWithIds.put(R.id.phone_number, 10);
        PharmacySearchBinding.sViewsWithIds.put(R.id.search, 11);
    }
    
    public PharmacySearchBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        // The array length 12 must exceed the highest slot in sViewsWithIds, which is 11; slot 0
        // holds the ScrollView.
        this(component, view, mapBindings(component, view, 12, null, PharmacySearchBinding.sViewsWithIds));
    }
    
    private PharmacySearchBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] views) {
        // The phone input in slot 10 is cast to MaskedEditText, while the name and postal code
        // inputs are TextInputEditText. A layout that changes any of these widget classes fails
        // here with ClassCastException.
        super(component, view, (TextInputEditText)views[6], (TextInputLayout)views[5], (MaskedEditText)views[10], (TextInputLayout)views[9], (TextInputEditText)views[8], (TextInputLayout)views[7], (DropDown)views[3], (Button)views[11]);
        this.dirtyFlags = -1L;
        ((ScrollView)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Stores the binding on the root view and schedules the single empty pass that clears the
        // dirty flag.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.dirtyFlags;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because executeBindings writes nothing to the views.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldId, final int propertyId, final Object object) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
