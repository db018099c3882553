/*
 * Binds a termination card. The public constructor maps four slots, and the private one passes the
 * termination text and root card to the superclass and registers the binding. The dirty flag then
 * moves between 1 after invalidateAll() and 0 after executeBindings(). No view values are written,
 * and onFieldChange() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class TerminationCardBinding extends CardTextBinding2 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Ids fill slots 1 to 3 and the root card takes slot 0; slots 1 and 2 are mapped but not
        // passed on below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llDescription, 1);
        sparseIntArray.put(R.id.description, 2);
        sparseIntArray.put(R.id.terminationText, 3);
    }

    public TerminationCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TerminationCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (TextView) bindings[3], (CardView) bindings[0], component);
        // Starts fully set, then invalidateAll() below replaces the value with 1 and schedules the
        // first pass.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending rebind for requestRebind() to schedule.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
