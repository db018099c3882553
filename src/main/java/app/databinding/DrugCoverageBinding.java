/*
 * Binds a drug coverage summary layout whose views carry no binding expressions. The constructor
 * locates 20 views by id plus the root and hands most of them to SummaryBinding. The bind pass
 * only clears the dirty mask. Nothing is observed, so onFieldChange always reports no change.
 * hasPendingBindings is true only between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class DrugCoverageBinding extends SummaryBinding  {

    /**
     * Slot numbers 1 to 20 index the array that mapBindings returns; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, and the constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drug_benefit_title, 1);
        sViewsWithIds.put(R.id.drug_benefit_sub_title, 2);
        sViewsWithIds.put(R.id.coverage_top_item_title, 3);
        sViewsWithIds.put(R.id.coverage_top_item_subtitle, 4);
        sViewsWithIds.put(R.id.coverage_text, 5);
        sViewsWithIds.put(R.id.deductible_cost_share_section, 6);
        sViewsWithIds.put(R.id.family_deductible_accumulated_text, 7);
        sViewsWithIds.put(R.id.what_is_family_deductible_link, 8);
        sViewsWithIds.put(R.id.family_deductible_cost_share_text, 9);
        sViewsWithIds.put(R.id.cost_share_only_section, 10);
        sViewsWithIds.put(R.id.cost_share_only_accumulated_text, 11);
        sViewsWithIds.put(R.id.what_is_deductible_link, 12);
        sViewsWithIds.put(R.id.cost_share_maximum_reached_text, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.coverage_top_item_eligible_amount, 15);
        sViewsWithIds.put(R.id.coverage_middle_item_title, 16);
        sViewsWithIds.put(R.id.coverage_middle_item_subtitle, 17);
        sViewsWithIds.put(R.id.coverage_bottom_item_title, 18);
        sViewsWithIds.put(R.id.coverage_bottom_item_subtitle, 19);
        sViewsWithIds.put(R.id.api_call_text, 20);
    }

    public DrugCoverageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root plus the 20 id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private DrugCoverageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow SummaryBinding's parameter order, not slot order. For example, slot
        // 20 (api_call_text) is passed first and slot 1 (drug_benefit_title) fifteenth.
        super(bindingComponent, root
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as dirty; 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, the pass only clears the mask under the lock; after that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
