/*
 * Binds a card layout whose rebind cycle only tracks a dirty flag. The public constructor maps the
 * view tree into four slots. The private one hands the needed views to the superclass and
 * registers the binding on the root. invalidateAll() then marks work pending until
 * executeBindings() clears it. No view values are written during a rebind, and onFieldChange()
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ActionCardBinding2 extends CardSummaryBinding2 {
    /**
     * Maps layout ids to slots in the mapped array; slot 0 holds the root card, so the ids start
     * at 1.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llDescription, 1);
        sparseIntArray.put(R.id.description, 2);
        sparseIntArray.put(R.id.action, 3);
    }

    public ActionCardBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActionCardBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is mapped but not passed on; slots 3, 2 and 0 become the two text views and the
        // container card.
        super(view, (TextView) bindings[3], (TextView) bindings[2], (CardView) bindings[0], component);
        this.dirtyFlags = -1L;
        this.containerCard.setTag(null);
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
