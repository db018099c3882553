/*
 * Binds a provider search form to its views. The form has provider class and province drop-downs,
 * provider ID, last name, clinic name and postal code inputs, a masked phone input, a search
 * button and a progress bar. The constructor has mapBindings collect 18 slots, casts them for the
 * superclass and requests one rebind. executeBindings writes to no view and only clears the
 * pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProviderSearchBinding2 extends PhoneFormBinding {

    /**
     * Maps view ids to slots 1 to 17; slot 0, the root ScrollView, has no entry.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public ProviderSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 18 slots covers the highest one used, 17 for progressBar; no layouts are included, so
        // null is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewsWithIds));
    }

    private ProviderSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not in slot order: slot
        // 11, the clinic name input, comes first and slot 16, the search button, comes last.
        super(bindingComponent, view, (TextInputEditText) bindings[11], (TextInputLayout) bindings[10], (MaskedEditText) bindings[15], (TextInputLayout) bindings[14], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12], (ProgressBar) bindings[17], (DropDown) bindings[3], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextInputEditText) bindings[9], (TextInputLayout) bindings[8], (DropDown) bindings[4], (Button) bindings[16]);
        // Replaced with 1 by invalidateAll() at the end of the constructor.
        this.mDirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.sub_header, 2);
        viewsWithIds.put(R.id.providerClass, 3);
        viewsWithIds.put(R.id.province_or_territory, 4);
        viewsWithIds.put(R.id.fields_title, 5);
        viewsWithIds.put(R.id.provider_id_layout, 6);
        viewsWithIds.put(R.id.provider_id, 7);
        viewsWithIds.put(R.id.provider_last_name_layout, 8);
        viewsWithIds.put(R.id.provider_last_name, 9);
        viewsWithIds.put(R.id.clinic_name_layout, 10);
        viewsWithIds.put(R.id.clinic_name, 11);
        viewsWithIds.put(R.id.postal_code_layout, 12);
        viewsWithIds.put(R.id.postal_code, 13);
        viewsWithIds.put(R.id.phone_number_layout, 14);
        viewsWithIds.put(R.id.phone_number, 15);
        viewsWithIds.put(R.id.search, 16);
        viewsWithIds.put(R.id.progressBar, 17);
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No field is observed, so this always reports no change.
        return false;
    }
}
