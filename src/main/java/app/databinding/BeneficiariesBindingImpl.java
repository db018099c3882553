/*
 * Binds a beneficiaries list layout to a BeneficiariesListModel. The constructor maps the layout's
 * views into an array, hands them to the superclass and schedules a first pass. setModel stores
 * the model and marks bit 0x1 dirty, while invalidateAll resets the flags to 0x2. executeBindings
 * takes a snapshot of the flags and clears them under the lock. It then shows the card according
 * to whether the model's list is empty and, after invalidateAll only, refreshes the title's
 * visibility; no observable field is watched, so only these two calls schedule work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiariesListModel;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import java.util.List;

public final class BeneficiariesBindingImpl extends BeneficiariesListBinding {

    /**
     * Maps view ids without binding expressions to array slots 3 to 9; slots 0 to 2 hold the root
     * scroll view, the card and the title, which are found by their tags and have those tags
     * cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.subHeaderText, 5);
        sViewsWithIds.put(R.id.recycler_beneficiaries, 6);
        sViewsWithIds.put(R.id.percentageField, 7);
        sViewsWithIds.put(R.id.add_or_update_beneficiaries, 8);
        sViewsWithIds.put(R.id.buttons, 9);
    }

    public BeneficiariesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 10, one slot for each view mapped here or tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BeneficiariesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (DoubleButtonLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to locate these three views once they have been picked
        // up from the array.
        this.card.setTag(null);
        this.title.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view under the data binding id so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with 0x2 and asks for a pass, so the title is refreshed
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModel call made during this pass
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeneficiariesListModel beneficiariesListModel = this.beneficiariesListModel;
        boolean beneficiariesListEmpty = false;

        // Bits 0x1 (model set) and 0x2 (full invalidation) both trigger a recompute. A null model
        // or a null list leaves the value false. Example: setModel with an empty list gives flags
        // 0x1, so the card receives true and the title step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // read beneficiariesListModel.getBeneficiariesList()
                List<BeneficiaryItemModel> beneficiariesListModelBeneficiariesList = null;
                if (beneficiariesListModel != null) {
                    beneficiariesListModelBeneficiariesList = beneficiariesListModel.getBeneficiariesList();
                }

                if (beneficiariesListModelBeneficiariesList != null) {
                    beneficiariesListEmpty = beneficiariesListModelBeneficiariesList.isEmpty();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisible(this.card, beneficiariesListEmpty);
        }
        // Only invalidateAll sets 0x2, so this runs on the first pass and after each full
        // invalidation, never after setModel alone.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.updateVisibility(this.title);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still passes the 0x3 test
            // in executeBindings, so the card is recomputed anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        // Nothing observable is registered, so field changes never schedule a pass.
        return false;
    }

    @Override
    public final void setModel(@Nullable BeneficiariesListModel model) {
        // Written outside the lock; executeBindings reads it only after taking its flag snapshot,
        // and the request below schedules that read.
        beneficiariesListModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
