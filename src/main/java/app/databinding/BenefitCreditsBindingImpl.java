/*
 * Binds a card layout whose views never change with data. The constructor finds eight views
 * through mapBindings and hands five of them to ThreeLabelBinding. After that, a rebind only
 * clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class BenefitCreditsBindingImpl extends ThreeLabelBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slot 0 holds the root
     * card, so these ids start at 1.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        indexByViewId.put(R.id.header, 1);
        indexByViewId.put(R.id.divider, 2);
        indexByViewId.put(R.id.eligible_benefit, 3);
        indexByViewId.put(R.id.view_credits, 4);
        indexByViewId.put(R.id.learn_credit_usage_layout, 5);
        indexByViewId.put(R.id.view_credit_usage, 6);
        indexByViewId.put(R.id.questions, 7);
    }

    public BenefitCreditsBindingImpl(DataBindingComponent b, View root) {
        // The slot count of 8 is one above the highest index (7) in indexByViewId.
        this(b, root, ViewDataBinding.mapBindings(b, root, 8, null, indexByViewId));
    }

    // Views are taken from the array built by mapBindings
    private BenefitCreditsBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(
                b,
                root,
                (TextView) bindings[3],
                (RelativeLayout) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[4]
        );

        ((CardView) bindings[0]).setTag(null);

        // Registers this binding on the root view so the data binding library can return it for
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, int flag, Object value) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running the bindings only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
