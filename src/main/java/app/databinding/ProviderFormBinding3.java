/*
 * Binds a provider form rooted in a ScrollView. It hands the parent contact-form binding the
 * provider-type container, the button bar, a masked phone input, four text inputs and five input
 * layouts. executeBindings only clears the single dirty bit 0x1 set by invalidateAll, so no view
 * content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProviderFormBinding3 extends ContactFormBinding4 {
    /**
     * IDs fill slots 1–16; the header, sub-header, form header and form-fields header (slots 1, 2,
     * 3 and 5) are looked up but not passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.sub_header, 2);
        sViewsWithIds.put(R.id.form_header, 3);
        sViewsWithIds.put(R.id.provider_types_container, 4);
        sViewsWithIds.put(R.id.form_fields_header, 5);
        sViewsWithIds.put(R.id.first_name_layout, 6);
        sViewsWithIds.put(R.id.first_name, 7);
        sViewsWithIds.put(R.id.last_name_layout, 8);
        sViewsWithIds.put(R.id.last_name, 9);
        sViewsWithIds.put(R.id.retailer_or_clinic_name_layout, 10);
        sViewsWithIds.put(R.id.retailer_or_clinic_name, 11);
        sViewsWithIds.put(R.id.license_number_layout, 12);
        sViewsWithIds.put(R.id.license_number, 13);
        sViewsWithIds.put(R.id.phone_number_layout, 14);
        sViewsWithIds.put(R.id.phone_number, 15);
        sViewsWithIds.put(R.id.buttons, 16);
    }
    public long mDirtyFlags;
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, int property, Object sender) {
        return false; }

    public ProviderFormBinding3(androidx.databinding.DataBindingComponent DataBindingComponent, View root) {
        // 17 slots: the root at index 0 plus the sixteen mapped IDs.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 17, null, sViewsWithIds));
    }

    private ProviderFormBinding3(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The parent receives the root first and the binding component last, with views ordered by
        // type rather than by slot; e.g. slot 15 (phone number) comes before slot 7 (first name).
        super(root, (LinearLayout) bindings[4], (DoubleButtonLayout) bindings[16], (MaskedEditText) bindings[15], (TextInputEditText) bindings[7], (TextInputEditText) bindings[9], (TextInputEditText) bindings[13], (TextInputEditText) bindings[11], (TextInputLayout) bindings[6], (TextInputLayout) bindings[8], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (TextInputLayout) bindings[10], DataBindingComponent);
        // Replaced by 0x1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -0x1L;
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
