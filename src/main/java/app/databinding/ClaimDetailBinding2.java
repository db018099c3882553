/*
 * Concrete binding for a claim detail screen with a loading state and two included cards. The
 * constructor maps the slots, passes them to LoadingListBinding and registers cardRow and
 * cardDetail as child bindings, so their changes arrive in onFieldChange. Dirty bits 1 and 2 mark
 * child changes, 4 marks setLoading and 8 marks invalidateAll. executeBindings reads and clears
 * these bits, sets the cardRow visibility and the text visibility, then runs the children's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import app.util.ViewBindings;

public final class ClaimDetailBinding2 extends LoadingListBinding {

    /**
     * Nineteen slots; mapBindings() and the include table use the same count.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // The layout in slot 2 holds an include tagged action_required_card whose binding lands in
        // slot 5; likewise slot 3 includes plan_paid_info_card into slot 6.
        includes.setIncludes(2, new String[]{"action_required_card"}, new int[]{5}, new int[]{R.layout.action_required_card});
        includes.setIncludes(3, new String[]{"plan_paid_info_card"}, new int[]{6}, new int[]{R.layout.plan_paid_info_card});
        // Slots 7 to 18 are found by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.claim_info_title, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.viewClaimDetail, 10);
        sViewsWithIds.put(R.id.pending_claim_layout, 11);
        sViewsWithIds.put(R.id.pending_claim_info_title, 12);
        sViewsWithIds.put(R.id.pending_claim_reference_number, 13);
        sViewsWithIds.put(R.id.pending_recycler, 14);
        sViewsWithIds.put(R.id.whatHappensNextTitle, 15);
        sViewsWithIds.put(R.id.footer_text, 16);
        sViewsWithIds.put(R.id.submit_another_claim, 17);
        sViewsWithIds.put(R.id.view_claim_history, 18);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone marks a full rebind; executeBindings checks it for the text visibility
            // updates and, together with bit 4, for the card visibility.
            dirtyFlags = 8;
        }

        cardRow.invalidateAll();
        cardDetail.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (cardRow.hasPendingBindings()) {
            return true;
        }

        if (cardDetail.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public ClaimDetailBinding2(DataBindingComponent aBindingComponent, View aRoot) {
        this(aBindingComponent, aRoot, ViewDataBinding.mapBindings(aBindingComponent, aRoot, 19, includes, sViewsWithIds));
    }

    private ClaimDetailBinding2(DataBindingComponent aBindingComponent, View aRoot, Object[] bindings) {
        // Slot indexes must agree with the tables above: slot 5 is the action-required card
        // binding and slot 6 the plan info binding, both produced by the includes.
        super(aBindingComponent, aRoot, (LinearLayout) bindings[2], (CardRowBinding) bindings[5],
                (LinearLayout) bindings[3], (TextView) bindings[16], (TextView) bindings[1],
                (LinearLayout) bindings[11], (TextView) bindings[13], (RecyclerView) bindings[14],
                (CardDetailBinding2) bindings[6], (RecyclerView) bindings[9], (NestedScrollView) bindings[0],
                (TextView) bindings[4], (Button) bindings[17], (TextView) bindings[10], (Button) bindings[18]);

        this.container.setTag(null);
        if (this.cardRow != null) {
            setContainedBinding(this.cardRow);
        }
        this.listContainer.setTag(null);
        this.footerText.setTag(null);
        if (this.cardDetail != null) {
            setContainedBinding(this.cardDetail);
        }
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);

        aRoot.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int arg1, Object object) {
        // Returning true tells the base class the child change matters and a rebind is needed; any
        // other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onActionRequiredChange((CardRowBinding) object, arg1);
            case 1 :
                return onPlanInfoChanged(arg1);
        }
        return false;
    }

    @Override
    public final void setLoading(boolean aLoading) {
        // The field is written before the dirty bit is set, so the executeBindings pass that
        // requestRebind schedules sees the new value.
        loading = aLoading;

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    private boolean onActionRequiredChange(CardRowBinding aViewIsActionRequiredChange, int fieldId) {
        boolean result = false;

        // Only property id 0 of the child marks bit 1; any other property change returns false and
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            result = true;
        }

        return result;
    }
    
    public final boolean onPlanInfoChanged(int fieldId) {
        boolean result = false;

        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            result = true;
        }

        return result;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        int innerLoadingErrorRoot11 = 0;
        boolean ambientLoading = loading;

        // Example: setLoading(false) leaves flags at 4. 4 & 0xc is non-zero and loading is false,
        // so the value becomes 8 (View.GONE) and the cardRow root is hidden. With loading true it
        // stays 0 (View.VISIBLE).
        if ((flags & 0xc) != 0) {
            if ((flags & 0xc) != 0) {
                flags |= ambientLoading ? 32 : 16;
            }
            if (!ambientLoading) {
                innerLoadingErrorRoot11 = 8;
            }
        }

        if ((flags & 0xc) != 0) {
            this.cardRow.getRoot().setVisibility(innerLoadingErrorRoot11);
        }
        // Only a full invalidate (bit 8) refreshes these two text views; setLoading alone does
        // not.
        if ((flags & 8) != 0) {
            ViewBindings.updateVisibility(this.footerText);
            ViewBindings.updateVisibility(this.subtitleText);
        }

        // Children bind last, after this binding has set their root visibility.
        executeBindingsOn(cardRow);
        executeBindingsOn(cardDetail);
    }
}
