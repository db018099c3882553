/*
 * Concrete binding for a search screen with date-range inputs, action buttons, a results list and
 * a summary text; its only binding work is to refresh the summary view's visibility. The
 * constructor maps thirteen view slots, hands them to the base class in that class's parameter
 * order, clears tags on the scroll container and summary view, stores itself on the root, and
 * invalidates. Each executeBindings() pass then takes and clears the dirty flags, and when bit 1
 * is set it calls ViewBindings.updateVisibility on the summary view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchResultsBinding extends AbstractFormBinding2 {

    /**
     * Slots 0 and 1 have no id entry here; slot 0 is read as the NestedScrollView and slot 1 as a
     * TextView.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.description, 2);
        viewIndices.put(R.id.start_date_layout, 3);
        viewIndices.put(R.id.start_date, 4);
        viewIndices.put(R.id.end_date_layout, 5);
        viewIndices.put(R.id.end_date, 6);
        viewIndices.put(R.id.search_button, 7);
        viewIndices.put(R.id.view_all_results_button, 8);
        viewIndices.put(R.id.sort_button, 9);
        viewIndices.put(R.id.no_letters_message, 10);
        viewIndices.put(R.id.recycler, 11);
        viewIndices.put(R.id.load_more_button, 12);
    }

    /**
     * All bits set so the first pending-bindings check reports work before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots match indices 0 through 12; null means the layout has no include
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndices));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, and the order follows the base
        // constructor's parameters: slot 2 first, then 6, 5, 1 and so on.
        super(bindingComponent, root,
            (TextView) bindings[2],
            (TextInputEditText) bindings[6],
            (TextInputLayout) bindings[5],
            (TextView) bindings[1],
            (Button) bindings[12],
            (TextView) bindings[10],
            (RecyclerView) bindings[11],
            (NestedScrollView) bindings[0],
            (Button) bindings[7],
            (TextView) bindings[9],
            (TextInputEditText) bindings[4],
            (TextInputLayout) bindings[3],
            (Button) bindings[8]
        );
        this.scrollContainer.setTag(null);
        this.summaryView.setTag(null);
        // Registers this binding on the root under the dataBinding id before invalidateAll()
        // requests the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the initial -1 as well as after invalidateAll() sets 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit this binding reads in executeBindings().
            dirtyFlags = 1;
        }
        // Runs outside the lock and schedules executeBindings() instead of running it inline.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock so a concurrent invalidateAll() is either seen now or
            // kept for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: after invalidateAll() the flags are 1, so 1 & 1 is nonzero and visibility is
        // refreshed; a pass that starts with flags 0 does nothing.
        if ((flags & 1) != 0) {
            ViewBindings.updateVisibility(this.summaryView);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int transactionId, Object valueObject) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
}
