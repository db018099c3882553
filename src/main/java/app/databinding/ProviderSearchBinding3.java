/*
 * Concrete binding for a provider search form: two DropDown views, a DoubleButtonLayout and the
 * root NestedScrollView are taken from the bindings array and passed to DoubleButtonFormBinding5.
 * No variables are bound, so the dirty flag only marks a pending pass, which executeBindings
 * clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public final class ProviderSearchBinding3 extends DoubleButtonFormBinding5 {
    public static final SparseIntArray idIndexMap;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        // Keys are view ids and values are slots in the seven-entry bindings array; slot 0 holds
        // the root.
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.search_title, 2);
        sparseIntArray.put(R.id.provider_type, 3);
        sparseIntArray.put(R.id.province_list, 4);
        sparseIntArray.put(R.id.buttons, 5);
        sparseIntArray.put(R.id.footer_note, 6);
    }

    public long dirtyFlags = -1L;

    public ProviderSearchBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private ProviderSearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are the provider_type and province_list entries of idIndexMap, and slot 5
        // is the buttons entry.
        super(bindingComponent, root
                , (DoubleButtonLayout) bindings[5]
                , (DropDown) bindings[3]
                , (DropDown) bindings[4]
                , (NestedScrollView) bindings[0]
        );
        // scrollView is the superclass field filled from slot 0; its binding tag is cleared once
        // it is held.
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the whole object is built before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used; only whether it is nonzero matters.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
