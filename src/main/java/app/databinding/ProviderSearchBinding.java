/*
 * Collects the provider-search form views and passes thirteen of them to the PaymentFormBinding
 * constructor. mapBindings fills a 17-slot array: the root scroll view goes in slot 0 and the ids
 * below go in slots 1 to 16. After construction the binding keeps one dirty bit. invalidateAll
 * raises it, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

/**
 * This binding has no variables. It only collects the search form views, and executeBindings() writes nothing.
 */
public final class ProviderSearchBinding extends PaymentFormBinding  {

    /**
     * Each search field has both a layout id and an input id, and the superclass receives both
     * views for every field.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.sub_header, 2);
        VIEW_IDS.put(R.id.province_or_territory, 3);
        VIEW_IDS.put(R.id.fields_title, 4);
        VIEW_IDS.put(R.id.provider_id_layout, 5);
        VIEW_IDS.put(R.id.provider_id, 6);
        VIEW_IDS.put(R.id.provider_last_name_layout, 7);
        VIEW_IDS.put(R.id.provider_last_name, 8);
        VIEW_IDS.put(R.id.clinic_name_layout, 9);
        VIEW_IDS.put(R.id.clinic_name, 10);
        VIEW_IDS.put(R.id.postal_code_layout, 11);
        VIEW_IDS.put(R.id.postal_code, 12);
        VIEW_IDS.put(R.id.phone_number_layout, 13);
        VIEW_IDS.put(R.id.phone_number, 14);
        VIEW_IDS.put(R.id.search, 15);
        VIEW_IDS.put(R.id.progressBar, 16);
    }

    /**
     * Instantiates a new Provider search binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public ProviderSearchBinding(DataBindingComponent bindingComponent, View view) {
        // 17 is one root slot plus the 16 ids in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17,
                null, VIEW_IDS));
    }

    // bindings holds the layout's views, indexed as in VIEW_IDS
    private ProviderSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4, the header, sub-header and fields title, are found but not passed on.
        super(bindingComponent, root, (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (ca.belletro.ab.common.view.MaskedEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (ca.belletro.ab.common.view.DropDown) bindings[3]
                , (android.widget.Button) bindings[15]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until the
            // scheduled pass runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so executeBindings() only clears the dirty state.
        synchronized (this) {
            // Zeroing the flag under the same lock used by invalidateAll keeps a concurrent
            // invalidate from being lost between the two.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
