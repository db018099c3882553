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

/**
 * Binding for the provider list layout. Nothing is bound to data, so a rebind only resets the
 * flags.
 */
public final class ProviderListBinding5 extends ListButtonBinding {

    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;

    static {
        // Views with an id but no binding expression, mapped to their slot in the bindings array
        SparseIntArray arr = new SparseIntArray();

        VIEW_IDS = arr;

        arr.put(R.id.header, 1);
        arr.put(R.id.recycler, 2);
        arr.put(R.id.numberOfDataDisplayedText, 3);
        arr.put(R.id.load_more_button, 4);
        arr.put(R.id.add_provider_header, 5);
        arr.put(R.id.footerText, 6);
        arr.put(R.id.add_provider, 7);
    }

    public ProviderListBinding5(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, ProviderListBinding5.VIEW_IDS));
    }

    private ProviderListBinding5(DataBindingComponent component, View root, Object[] objects) {
        // Asks for 8 slots. Slot 0 is the root ScrollView, which is not kept in a field.
        // addProviderHeader, footerText and header are cast here but never stored. Only
        // addProvider and slots 2 to 4 reach the superclass.
        super(component, root, (TextView) objects[7], (Button) objects[4], (TextView) objects[3], (RecyclerView) objects[2]);
        ((ScrollView) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        return false;
    }
}
