/*
 * Binding for a claim list item. It casts the fourteen mapped views into the parameter slots that
 * ItemCheckBinding expects. On a full rebind it asks ViewBindings to update the visibility of the
 * title, note and amount texts. There are no setters, so invalidateAll, called once by the
 * constructor, is the only thing that schedules that work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class ClaimItemBinding extends ItemCheckBinding {
    /**
     * Ids 4 to 13 map to their array slots; slots 0 to 3 hold views that mapBindings locates
     * through layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.select_claim_layout, 5);
        sViewsWithIds.put(R.id.checkbox_select_claim, 6);
        sViewsWithIds.put(R.id.requireDocLink, 7);
        sViewsWithIds.put(R.id.uploadDocLink, 8);
        sViewsWithIds.put(R.id.review_pending_label, 9);
        sViewsWithIds.put(R.id.modifiedLabel, 10);
        sViewsWithIds.put(R.id.service_date_title, 11);
        sViewsWithIds.put(R.id.productDescHeader, 12);
        sViewsWithIds.put(R.id.amountClaimedHeader, 13);
    }

    public ClaimItemBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    private ClaimItemBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Arguments follow the ItemCheckBinding parameter order, not slot order. Swapping two
        // TextView casts would still compile but would bind the wrong views.
        super(view, (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[1],
                (TextView) bindings[8], (AppCompatCheckBox) bindings[6], (CardView) bindings[4], component);
        final TextView amountClaimedHeader = (TextView) bindings[13];
        final TextView productDescHeader = (TextView) bindings[12];
        final LinearLayout selectClaimLayout = (LinearLayout) bindings[5];
        final TextView serviceDateTitle = (TextView) bindings[11];
        // Clears the tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x1 is set only by invalidateAll, so these visibility updates run on the first pass
        // and after any later full invalidation.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            ViewBindings.updateVisibility(this.titleView);
            ViewBindings.updateVisibility(this.noteText);
            ViewBindings.updateVisibility(this.amountText);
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
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
