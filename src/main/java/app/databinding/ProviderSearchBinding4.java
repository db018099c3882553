/*
 * Wires a provider-search form from its layout: text inputs with their layouts, a masked phone
 * field, a province DropDown and a search button. mapBindings places the views into slots, and the
 * parent constructor stores them. Nothing is data-bound, so a rebind pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProviderSearchBinding4 extends PersonalInfoFormBinding2 {

    /**
     * Starts with all bits set, but the constructor's invalidateAll call narrows it to 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Each id gets its own slot from 1 to 15, and slot 0 is the root scroll view. The super call
     * depends on these exact indices.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.sub_header, 2);
        VIEW_IDS.put(R.id.province_or_territory, 3);
        VIEW_IDS.put(R.id.fields_title, 4);
        VIEW_IDS.put(R.id.phone_number_layout, 5);
        VIEW_IDS.put(R.id.phone_number, 6);
        VIEW_IDS.put(R.id.clinic_name_layout, 7);
        VIEW_IDS.put(R.id.clinic_name, 8);
        VIEW_IDS.put(R.id.postal_code_layout, 9);
        VIEW_IDS.put(R.id.postal_code, 10);
        VIEW_IDS.put(R.id.provider_last_name_layout, 11);
        VIEW_IDS.put(R.id.provider_last_name, 12);
        VIEW_IDS.put(R.id.provider_id_layout, 13);
        VIEW_IDS.put(R.id.provider_id, 14);
        VIEW_IDS.put(R.id.search, 15);
    }

    public ProviderSearchBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the included-layout info means no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private ProviderSearchBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 slots means indices 0 to 15; adding a view id means raising this count too.
        // Mapped views, cast to their layout types.
        // Argument order must match the PersonalInfoFormBinding2 constructor; header, subHeader
        // and fieldsTitle are cast here but not stored.
        super(bindingComponent, root, (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (MaskedEditText) bindings[6], (TextInputLayout) bindings[5], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (DropDown) bindings[3], (Button) bindings[15]);
        ((ScrollView) bindings[0]).setTag(null);
        // The tag lets the binding be looked up from its root view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the single bit and requests a rebind. Because executeBindings has no work to do,
        // this only clears the flag on the next pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no binding expressions, a pass has nothing to apply beyond clearing the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll use, so a check never
        // sees a half-updated value.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one rebind bit and schedules a pass through requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No observable fields are tracked, so no change ever requires a rebind.
        return false;
    }
}
