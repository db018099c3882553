/*
 * Concrete binding for a provider list screen: mapBindings fills eight slots, slot 0 being the
 * root ScrollView, and the constructor passes four views (an add-provider text, the load-more
 * button, the count text and the RecyclerView) to RecyclerButtonBinding. No variables are bound;
 * the flag methods only mark and clear a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ProviderListBinding6 extends RecyclerButtonBinding {
    /**
     * Keys are view ids and values are slots in the bindings array; the root is not listed and is
     * read from slot 0.
     */
    public static final SparseIntArray idIndexMap;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.recycler, 2);
        sparseIntArray.put(R.id.numberOfDataDisplayedText, 3);
        sparseIntArray.put(R.id.load_more_button, 4);
        sparseIntArray.put(R.id.add_provider_header, 5);
        sparseIntArray.put(R.id.footerText, 6);
        sparseIntArray.put(R.id.add_provider, 7);
    }

    public long dirtyFlags = -1L;

    public ProviderListBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexMap));
    }

    private ProviderListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[7]
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after all fields are set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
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
            // Set to 0x1 so hasPendingBindings is true until the next executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
