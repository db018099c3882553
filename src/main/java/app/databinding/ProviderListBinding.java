/*
 * Binds a provider list layout with a recycler, a count text, a load-more button and an
 * add-provider control, for which no data variables exist. The constructor maps eight slots,
 * passes four views to the superclass, clears the root's tag and marks the binding dirty.
 * executeBindings only resets that flag.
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

public final class ProviderListBinding extends ActionListBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    public ProviderListBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots hold the root ScrollView at index 0 plus indices 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                null, viewIds));
    }

    private ProviderListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives add_provider, load_more_button, numberOfDataDisplayedText and
        // recycler in that order. header, add_provider_header and footerText (indices 1, 5 and 6)
        // are mapped but not passed on.
        super(bindingComponent, view, (TextView) bindings[7], (Button) bindings[4], (TextView) bindings[3],
                (RecyclerView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // The root's own tag was cleared just above; this separate tag registers the binding on
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.header, 1);
        viewIds.put(R.id.recycler, 2);
        viewIds.put(R.id.numberOfDataDisplayedText, 3);
        viewIds.put(R.id.load_more_button, 4);
        viewIds.put(R.id.add_provider_header, 5);
        viewIds.put(R.id.footerText, 6);
        viewIds.put(R.id.add_provider, 7);
    }

    /**
     * {@inheritDoc}
     * <p>
     * No variables are bound; this only clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        // Trace: after construction the flag is 1; this pass makes it 0.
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
            // Setting 1 makes hasPendingBindings true until the requested pass clears it.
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
