/*
 * Binds a claim-submitted screen layout that has no bound variables or observed fields.
 * Construction maps the inflated tree into 19 slots, passes the views to the base class, tags the
 * root and schedules a bind. Because nothing is bound, a pass through executeBindings only clears
 * the dirty bits. As a result, hasPendingBindings reports true only between an invalidation and
 * that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ClaimSubmittedBinding3 extends BaseLayoutBinding {

    /**
     * Maps each view id to its slot. Slot 0, the root scroll view, is not listed, and no included
     * layouts are declared, hence the null passed to mapBindings.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.header, 1);
        viewIdToIndex.put(R.id.line, 2);
        viewIdToIndex.put(R.id.claim_info_title, 3);
        viewIdToIndex.put(R.id.recycler, 4);
        viewIdToIndex.put(R.id.pending_claim_layout, 5);
        viewIdToIndex.put(R.id.pending_claim_info_title, 6);
        viewIdToIndex.put(R.id.pending_claim_reference_number, 7);
        viewIdToIndex.put(R.id.pending_recycler, 8);
        viewIdToIndex.put(R.id.document_submitted_status_text, 9);
        viewIdToIndex.put(R.id.footer_text, 10);
        viewIdToIndex.put(R.id.footer_text2, 11);
        viewIdToIndex.put(R.id.document_required_text, 12);
        viewIdToIndex.put(R.id.document_submitted_perm_text, 13);
        viewIdToIndex.put(R.id.document_submitted_perm_text2, 14);
        viewIdToIndex.put(R.id.review_claim, 15);
        viewIdToIndex.put(R.id.btnHome, 16);
        viewIdToIndex.put(R.id.submitAnotherClaim, 17);
        viewIdToIndex.put(R.id.viewClaimHistory, 18);
    }

    /**
     * Holds every bit set until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public ClaimSubmittedBinding3(androidx.databinding.DataBindingComponent obj, final View root) {
        this(obj, root, ViewDataBinding.mapBindings(obj, root, 19, null, viewIdToIndex));
    }

    // Receives the views mapped once from the inflated layout.
    private ClaimSubmittedBinding3(androidx.databinding.DataBindingComponent obj, final View root, final Object[] object) {
        // Argument order must follow the base constructor. Same-typed views such as the many
        // TextViews compile in any order, so a swap shows up only at run time as the wrong view.
        super(obj, root,
                (Button) object[16],
                (TextView) object[3],
                (TextView) object[12],
                (TextView) object[13],
                (TextView) object[14],
                (TextView) object[9],
                (TextView) object[10],
                (TextView) object[11],
                (TextView) object[1],
                (LinearLayout) object[5],
                (TextView) object[7],
                (RecyclerView) object[8],
                (RecyclerView) object[4],
                (TextView) object[15],
                (NestedScrollView) object[0],
                (Button) object[17],
                (Button) object[18]);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which does nothing but reset the flags.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view reads any variable, so clearing the bits is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 only needs to be nonzero, since executeBindings tests no individual bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
}
