/*
 * Binds the drug-claim layout, which has no binding expressions. The constructor has mapBindings
 * fill 7 slots, passes all of them to DoubleButtonBinding, stores itself on the root and calls
 * invalidateAll. executeBindings only clears mDirtyFlags, so a rebind changes nothing on the
 * views. hasPendingBindings reports true between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class DrugClaimBinding extends DoubleButtonBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1. The constructor's invalidateAll sets it to 1, the only bit this class uses.
     */
    public long mDirtyFlags = -1L;

    static {
        // Views with an id but no binding expression, mapped to their slot in the bindings array
        VIEW_IDS.put(R.id.back_button, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.drug_claim_pharmacy_1, 3);
        VIEW_IDS.put(R.id.health_claim_submission_link, 4);
        VIEW_IDS.put(R.id.drug_claim_pharmacy_2, 5);
        VIEW_IDS.put(R.id.bottom_buttons, 6);
    }

    public DrugClaimBinding(DataBindingComponent component, View root) {
        // 7 slots: slot 0 is cast to the NestedScrollView, and slots 1 to 6 are found through
        // VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, DrugClaimBinding.VIEW_IDS));
    }

    private DrugClaimBinding(DataBindingComponent component, View root, Object[] objects) {

        // The casts must follow DoubleButtonBinding's parameter order. Five of them are TextViews,
        // so a swapped index would still compile.
        super(component, root, (TextView) objects[1], (DoubleButtonLayout) objects[6], (TextView) objects[3], (TextView) objects[5], (TextView) objects[4], (NestedScrollView) objects[0], (TextView) objects[2]);
        this.scrollView.setTag(null);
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
        // Nothing is observed, so this always returns false.
        return false;
    }
}
