/*
 * Binds a card layout that holds no data, so its binding pass does nothing but clear the pending
 * flag. The constructor finds the views through sViewIds, stores itself on the root and marks
 * itself dirty. The framework's rebind later calls executeBindings, and hasPendingBindings reports
 * whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class BenefitDetailsBinding extends CardSummaryBinding {

    public long dirtyFlags = -1L;

    public BenefitDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover index 0, the root card, plus the seven ids in sViewIds; adding an id
        // at index 8 would need the count raised to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private BenefitDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        // Storing the binding on the root under this keyed tag lets code that holds only the view
        // fetch it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.divider, 2);
        sViewIds.put(R.id.description, 3);
        sViewIds.put(R.id.approved_coverage_title, 4);
        sViewIds.put(R.id.approved_coverage, 5);
        sViewIds.put(R.id.more_details_pretext, 6);
        sViewIds.put(R.id.more_details, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localVariableId, int localFieldIdBeingSet, Object localVariableValue) {
        return false;
    }

}
