/*
 * Binds a layout that embeds two included layouts as child bindings and refreshes the visibility
 * of its title and subtitle. The static tables tell mapBindings where the includes sit and which
 * ids map to which slots. The constructor registers both children with setContainedBinding, and
 * onFieldChange records child changes as dirty bits. invalidateAll, hasPendingBindings and
 * executeBindings each also act on toolbar and emptyState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import app.util.ViewBindings;

public final class ExpenseClaimBinding2 extends ClaimDetailBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 22 binding slots. Slot 1, the ConstraintLayout, includes add_expense_card,
        // whose binding lands in slot 5. Slot 4, the FrameLayout, includes upload_section, whose
        // binding lands in slot 6.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"add_expense_card"}, new int[]{5}, new int[]{R.layout.add_expense_card});
        sIncludes.setIncludes(4, new String[]{"upload_section"}, new int[]{6}, new int[]{R.layout.upload_section});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.line, 7);
        sViewsWithIds.put(R.id.expenses, 8);
        sViewsWithIds.put(R.id.llTotalClaimedAmount, 9);
        sViewsWithIds.put(R.id.tvTotalClaimedAmountLabel, 10);
        sViewsWithIds.put(R.id.tvTotalClaimedAmount, 11);
        sViewsWithIds.put(R.id.info_card, 12);
        sViewsWithIds.put(R.id.messageBox, 13);
        sViewsWithIds.put(R.id.headerAction, 14);
        sViewsWithIds.put(R.id.message, 15);
        sViewsWithIds.put(R.id.llPreviousUploadHeader, 16);
        sViewsWithIds.put(R.id.files_in_expenses_header, 17);
        sViewsWithIds.put(R.id.files_in_expenses_message, 18);
        sViewsWithIds.put(R.id.files_form_level, 19);
        sViewsWithIds.put(R.id.upload_title, 20);
        sViewsWithIds.put(R.id.bottom_buttons, 21);
    }

    /**
     * Bit 0x1 means an ItemRowBinding2 change, 0x2 a toolbar change and 0x4 a full invalidation.
     * Only 0x4 drives view updates here.
     */
    public long dirtyFlags = -1;

    public ExpenseClaimBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ExpenseClaimBinding2(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(
                bindingComponent,
                root,
                (CardLayoutBinding) mapBindings[5],
                (DoubleButtonLayout) mapBindings[21],
                (TextView) mapBindings[3],
                (RecyclerView) mapBindings[8],
                (RecyclerView) mapBindings[19],
                (TextView) mapBindings[2],
                (CardView) mapBindings[12],
                (LinearLayoutCompat) mapBindings[16],
                (LinearLayout) mapBindings[9],
                (NestedScrollView) mapBindings[0],
                (TextView) mapBindings[11],
                (ItemRowBinding2) mapBindings[6],
                (FrameLayout) mapBindings[4],
                (TextView) mapBindings[20]);

        // setContainedBinding links the included binding to this one. The null check skips the
        // link when mapBindings found no include for that slot.
        CardLayoutBinding cardLayoutBinding = this.toolbar;
        if (cardLayoutBinding != null) {
            setContainedBinding(cardLayoutBinding);
        }

        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        this.scrollView.setTag(null);

        ItemRowBinding2 itemRowBinding2 = this.emptyState;
        if (itemRowBinding2 != null) {
            setContainedBinding(itemRowBinding2);
        }

        this.frame.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int field, int p1, Object p2) {
        CardLayoutBinding cardLayoutBinding;
        ItemRowBinding2 itemRowBinding2;

        // Field 0 is cast to ItemRowBinding2 and field 1 to CardLayoutBinding; in both cases only
        // property id 0 sets a dirty bit and returns true. Example: onFieldChange(0, 0, row) ORs
        // in 0x1, so hasPendingBindings turns true.
        switch (field) {
            case 0:
                itemRowBinding2 = (ItemRowBinding2) p2;
                if (p1 == 0) {
                    synchronized (this) {
                        this.dirtyFlags = 0x1L | this.dirtyFlags;
                    }
                    return true;
                }
                return false;
            case 1:
                cardLayoutBinding = (CardLayoutBinding) p2;
                return bindingComponent41(p1);
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Checked outside the lock. The parent also reports pending work while either child has
        // pending work of its own.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return this.emptyState.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4, dropping any 0x1 or 0x2. Both children are invalidated
            // too, so the next pass rebinds everything.
            this.dirtyFlags = 0x4L;
        }

        this.toolbar.invalidateAll();
        this.emptyState.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;

        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the full-invalidation bit refreshes title and subtitle. A flag value of 0x1 or 0x2
        // is cleared above without touching them.
        if ((dirty & 0x4L) != 0) {
            ViewBindings.updateVisibility(this.title);
            ViewBindings.updateVisibility(this.subtitle);
        }

        // Children run on every pass, whatever the parent's bits, so their pending changes are
        // applied even when the parent itself had nothing to do.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.emptyState);
    }

    /**
     * Handles toolbar changes: property id 0 ORs in 0x2 and reports the change as handled, and any
     * other id returns false.
     */
    public final boolean bindingComponent41(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 0x2L | this.dirtyFlags;
                }
                return true;
            default:
                return false;
        }
    }
}
