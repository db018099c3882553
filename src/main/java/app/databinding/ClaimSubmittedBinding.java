/*
 * Links a twenty-slot layout to its binding. mapBindings walks the root's view tree and fills an
 * array using the id table, thirteen of those views go to the superclass constructor, and the rest
 * are only type-checked. After mapping, the constructor clears the scroll view's tag, stores the
 * binding on the root under the dataBinding tag, and calls invalidateAll to mark the binding dirty
 * and request a rebind. executeBindings only clears the flag and onFieldChange returns false, so
 * this binding itself never sets a view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class ClaimSubmittedBinding extends app.databinding.SearchResultsBindingBase {

    /**
     * Ids sit in slots 1 through 19 with no gaps. Slot 0 is not listed because mapBindings fills
     * it from a view tag, and the constructor casts that slot to the scroll view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPartialSubmissionHeader, 1);
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.message_card, 3);
        sViewsWithIds.put(R.id.llDescription, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tvDescription1, 6);
        sViewsWithIds.put(R.id.tvDescription2, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tvSubmissionInfo, 9);
        sViewsWithIds.put(R.id.individualLabel, 10);
        sViewsWithIds.put(R.id.individual, 11);
        sViewsWithIds.put(R.id.claimModifyInfoCard, 12);
        sViewsWithIds.put(R.id.claim_modification_title, 13);
        sViewsWithIds.put(R.id.tvStatementNumber, 14);
        sViewsWithIds.put(R.id.divider_in_card, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.more, 17);
        sViewsWithIds.put(R.id.btnSubmitAnotherClaim, 18);
        sViewsWithIds.put(R.id.btnViewClaimHistory, 19);
    }

    public long mDirtyFlags = -1L;

    public ClaimSubmittedBinding (
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root ) {
        // The count of 20 is the highest slot in the table, 19, plus one; any smaller count would
        // leave btnViewClaimHistory without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ClaimSubmittedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Button) bindings[18],
            (Button) bindings[19],
            (TextView) bindings[11],
            (CardView) bindings[3],
            (Button) bindings[17],
            (RecyclerView) bindings[16],
            (NestedScrollView) bindings[0],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[1],
            (TextView) bindings[14]);
        // Views without a binding field; the casts still check their types.
        TextView claimModificationTitle = (TextView) bindings[13];
        CardView claimModifyInfoCard = (CardView) bindings[12];
        View divider = (View) bindings[8];
        View dividerInCard = (View) bindings[15];
        TextView individualLabel = (TextView) bindings[10];
        LinearLayout descriptionLayout = (LinearLayout) bindings[4];
        TextView submissionInfoText = (TextView) bindings[9];
        // Clears the tag that mapBindings read to find this view; from here on the inherited field
        // holds the reference.
        this.scrollView.setTag(null);
        // Stores this instance on the root so that lookups starting from the root view can return
        // the existing binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        int fieldId, java.lang.Object object) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
