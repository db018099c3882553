/*
 * Binds the disability-claim review screen, which sets no view values of its own and only
 * coordinates four included child bindings. The constructor maps the inflated view tree into 31
 * slots, hands the views to the superclass and registers each child so its changes come back
 * through onFieldChange(). Dirty bits 1, 2, 4 and 8 record which child reported a change, and bit
 * 16 asks for a full pass. invalidateAll(), hasPendingBindings() and executeBindings() each handle
 * this binding first and then the four children, and every pass clears the flags and runs the
 * children's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

/** Derived PlanDetailsBinding3 for disability-claim review. */
public final class DisabilityClaimReviewBinding extends PlanDetailsBinding3 {
    /**
     * Describes the four included layouts: for each one, the slot of the parent view holding the
     * include and the slot that receives the child binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings, for views that carry an id but no
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits, guarded by synchronized(this): 1 details, 2 claimDetails, 4 detailRows, 8
     * claimSummary, 16 full rebind.
     */
    public long mDirtyFlags;

    public DisabilityClaimReviewBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 31 is one more than the highest slot used, 30 for the double button, so
        // every index cast in the next constructor exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root scroll view; slots 5 to 8 hold the child bindings created from sIncludes
     * rather than plain views.
     */
    private DisabilityClaimReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (DetailRowsBinding) bindings[8], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (LinearLayout) bindings[2], (DetailsBinding) bindings[6], (DoubleButtonLayout) bindings[30], (TextView) bindings[15], (TextView) bindings[28], (TextView) bindings[9], (LinearLayout) bindings[3], (ClaimSummaryBinding) bindings[7], (LinearLayout) bindings[1], (ClaimDetailsBinding2) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[10], (RecyclerView) bindings[29]);
        // Starts with every bit set, but invalidateAll() at the end of the constructor replaces
        // this with bit 16 before the first pass.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view, leaving the default tag slot
        // free.
        this.firstLayout.setTag(null);
        DetailRowsBinding infosection = this.detailRows;
        if (infosection != null) {
            // Each included binding gets this binding as its parent so its changes reach onFieldChange().
            setContainedBinding(infosection);
        }
        this.secondLayout.setTag(null);
        DetailsBinding detailssection = this.details;
        if (detailssection != null) {
            setContainedBinding(detailssection);
        }
        this.thirdLayout.setTag(null);
        ClaimSummaryBinding claimsummaryinfo = this.claimSummary;
        if (claimsummaryinfo != null) {
            setContainedBinding(claimsummaryinfo);
        }
        this.fourthLayout.setTag(null);
        ClaimDetailsBinding2 bottombinding = this.claimDetails;
        if (bottombinding != null) {
            setContainedBinding(bottombinding);
        }
        this.scrollView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // object again from the root view.
        root.setTag(ca.belletro.ab.R.id.dataBinding, this);
        // Runs after the children are registered, because it also invalidates each child and
        // schedules the first rebind.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any child bits already set are replaced by the full-rebind bit
            // alone.
            this.mDirtyFlags = 16L;
        }
        // Each child is marked dirty too, so its own views are refreshed when executeBindingsOn
        // reaches it.
        this.claimDetails.invalidateAll();
        this.details.invalidateAll();
        this.claimSummary.invalidateAll();
        this.detailRows.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read of this binding's flags; the children are asked
        // afterwards, outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, checked in the order claimDetails, details,
        // claimSummary, detailRows; the first true answer ends the checks.
        if (this.claimDetails.hasPendingBindings()) {
            return true;
        }
        if (this.details.hasPendingBindings()) {
            return true;
        }
        if (this.claimSummary.hasPendingBindings()) {
            return true;
        }
        if (this.detailRows.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // All bits are dropped unread because this binding writes no view values itself; the
            // work is done by the children below.
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings now, in the same pass as the
        // parent.
        executeBindingsOn(this.claimDetails);
        executeBindingsOn(this.details);
        executeBindingsOn(this.claimSummary);
        executeBindingsOn(this.detailRows);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object obj) {
        // localFieldId says which registered child reported: 0 details, 1 claimDetails, 2
        // detailRows, 3 claimSummary. Returning true tells the base class the change needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                DetailsBinding detailsBinding = (DetailsBinding) obj;
                // Only field id 0 marks the binding; a change to any other field of the child
                // returns false and leaves the flags as they were.
                if (i != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                ClaimDetailsBinding2 claimDetailsBinding2 = (ClaimDetailsBinding2) obj;
                // The helpers below apply the same rule as case 0, each setting its own bit.
                boolean onProfileChanged = onProfileChanged(i);
                return onProfileChanged;
            case 2:
                DetailRowsBinding detailRowsBinding = (DetailRowsBinding) obj;
                boolean onAdditionalInfoChanged = onAdditionalInfoChanged(i);
                return onAdditionalInfoChanged;
            case 3:
                ClaimSummaryBinding claimSummaryBinding = (ClaimSummaryBinding) obj;
                boolean onMedicalPractitionerInfoChanged = onMedicalPractitionerInfoChanged(i);
                return onMedicalPractitionerInfoChanged;
            default:
                return false;
        }
    }

    /**
     * Sets bit 2 when claimDetails reports field id 0; for example, i = 0 turns flags 16 into 18
     * and returns true.
     */
    public final boolean onProfileChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4 for a field-id-0 change in detailRows; any other id returns false.
     */
    public final boolean onAdditionalInfoChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 8 for a field-id-0 change in claimSummary; any other id returns false.
     */
    public final boolean onMedicalPractitionerInfoChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    static {
        // Same size as in the mapBindings call, 31 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        String[] layouts = new String[] { "view_sc_profile" };
        int[] indexes = new int[] { 5 };
        int[] layoutIds = new int[] { ca.belletro.ab.R.layout.view_sc_profile};
        // The include inside the view at slot 1 becomes the binding in slot 5, cast to
        // ClaimDetailsBinding2 in the constructor.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);

        layouts = new String[] {"view_sc_review_disability_info"};
        indexes = new int[] {6};
        layoutIds = new int[] {ca.belletro.ab.R.layout.view_sc_review_disability_info};
        // The include inside slot 2 fills slot 6, the DetailsBinding.
        sIncludes.setIncludes(2, layouts, indexes, layoutIds);

        layouts = new String[] {"view_sc_medical_practitioner_info"};
        indexes = new int[] {7};
        layoutIds = new int[] {ca.belletro.ab.R.layout.view_sc_medical_practitioner_info};
        // The include inside slot 3 fills slot 7, the ClaimSummaryBinding.
        sIncludes.setIncludes(3, layouts, indexes, layoutIds);

        layouts = new String[] {"view_sc_additional_info"};
        indexes = new int[] {8};
        layoutIds = new int[] {ca.belletro.ab.R.layout.view_sc_additional_info};
        // The include inside slot 4 fills slot 8, the DetailRowsBinding.
        sIncludes.setIncludes(4, layouts, indexes, layoutIds);

        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 9 to 30, after the included bindings, so they never collide
        // with slots 0 to 8.
        sViewsWithIds.put(ca.belletro.ab.R.id.header, 9);
        sViewsWithIds.put(ca.belletro.ab.R.id.sub_header, 10);
        sViewsWithIds.put(ca.belletro.ab.R.id.line, 11);
        sViewsWithIds.put(ca.belletro.ab.R.id.contentLayout, 12);
        sViewsWithIds.put(ca.belletro.ab.R.id.cause_of_disability_layout, 13);
        sViewsWithIds.put(ca.belletro.ab.R.id.title_COD, 14);
        sViewsWithIds.put(ca.belletro.ab.R.id.editCauseOfDisability, 15);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_job_title_label, 16);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_job_title_text, 17);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_last_day_label, 18);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_last_day_text, 19);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_reason_label, 20);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_reason_text, 21);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_cause_label, 22);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_cause_text, 23);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_first_day_unable_label, 24);
        sViewsWithIds.put(ca.belletro.ab.R.id.cod_first_day_unable_text, 25);
        sViewsWithIds.put(ca.belletro.ab.R.id.document_upload_layout, 26);
        sViewsWithIds.put(ca.belletro.ab.R.id.title_document_upload, 27);
        sViewsWithIds.put(ca.belletro.ab.R.id.editDocumentUpload, 28);
        sViewsWithIds.put(ca.belletro.ab.R.id.uploaded_documents, 29);
        sViewsWithIds.put(ca.belletro.ab.R.id.double_button, 30);
    }
}
