/*
 * Concrete binding for a card layout that binds no data. It maps the identified child views by
 * index, passes three TextViews to its base class, and keeps a single dirty bit only to take part
 * in the rebind cycle. Construction maps the views, tags the root with this binding, then
 * invalidates so that one empty binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class IndividualCardBinding2 extends AbstractThreeTextBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0, read below as the
     * root CardView, has no id entry here.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.individual, 1);
        viewIndices.put(R.id.divider, 2);
        viewIndices.put(R.id.mainData, 3);
        viewIndices.put(R.id.additionalData, 4);
    }

    /**
     * Starts with all bits set so hasPendingBindings() reports work even before the constructor's
     * invalidateAll() narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public IndividualCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 through 4; the null argument means the layout has no include
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private IndividualCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4, then 1, then 3;
        // slot 2 is mapped but not passed on.
        super(bindingComponent, root,
            (TextView) bindings[4],
            (TextView) bindings[1],
            (TextView) bindings[3]
        );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view; the card's own tag was cleared just before.
        root.setTag(R.id.dataBinding, this);
        // Schedules one pass; executeBindings() only clears the flags since nothing is bound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock, after the flag is set, so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int transactionId, Object valueObject) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
}
