/*
 * Binds a scrolling claims card list layout to its views and keeps an included card binding in
 * step with it. The public constructor has ViewDataBinding.mapBindings walk the inflated tree into
 * a 16-slot array, using INCLUDES for the included layout and VIEWS_WITH_IDS for views found by
 * id, and the private constructor casts those slots into superclass fields. Changes are recorded
 * as bits in dirtyFlags under a lock: invalidateAll, onFieldChange and updateContent set bits and
 * request a rebind. executeBindings takes and clears the bits, applies visibility and then rebinds
 * the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class ClaimsListBinding extends ScrollableCardListBinding {
    /**
     * Sixteen slots, the same count passed to mapBindings; the include registered below puts its
     * binding into slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set so a bind is pending even before the constructor's invalidateAll
     * replaces it with 0x4. Bit 0x1 marks a change in the included binding, 0x2 a content update
     * and 0x4 a full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // The view in slot 5 includes one layout whose binding lands in slot 7, which the private
        // constructor casts to CardSummaryBinding2.
        INCLUDES.setIncludes(5, new String[]{"claims_requiring_docs_info_box"}, new int[]{7},
                new int[]{R.layout.claims_requiring_docs_info_box});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views reached only by id take slots 8 to 15, after the slots used by the root, the
        // layout's own binding tags and the include.
        VIEWS_WITH_IDS.put(R.id.container, 8);
        VIEWS_WITH_IDS.put(R.id.header, 9);
        VIEWS_WITH_IDS.put(R.id.divider, 10);
        VIEWS_WITH_IDS.put(R.id.recycler, 11);
        VIEWS_WITH_IDS.put(R.id.cardNoInfoDisplay, 12);
        VIEWS_WITH_IDS.put(R.id.noInfoText, 13);
        VIEWS_WITH_IDS.put(R.id.load_more, 14);
        VIEWS_WITH_IDS.put(R.id.dynFooterLayout, 15);
    }

    public ClaimsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClaimsListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (CardSummaryBinding2) views[7], (LinearLayout) views[5], (CardView) views[12],
                (View) views[10], (LinearLayout) views[15], (TextView) views[4], (TextView) views[6],
                (TextView) views[9], (Button) views[14], (RecyclerView) views[11], (NestedScrollView) views[0],
                (TextView) views[2], (TextView) views[3], (TextView) views[1]);
        // Registers the included binding as a child so its changes notify this one through onFieldChange with
        // local field 0.
        setContainedBinding(cardSection);
        // The layout marks these views with binding tags for mapBindings; once they are mapped the
        // tags are cleared.
        actionLayout.setTag(null);
        headerView.setTag(null);
        footerView.setTag(null);
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        emptyView.setTag(null);
        // Stores this binding on the root under the dataBinding key so the library can find it
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits are dropped. 0x4 also falls inside the 0x6 mask,
            // so a full rebind reapplies the five visibility updates and also sets the card's
            // visibility from hasData, e.g. GONE while hasData is still false.
            dirtyFlags = 4;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        cardSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding counts as pending if its own bits are set or the included binding is
            // pending; the lock is released before the child is asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the included card binding registered in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardSection((CardSummaryBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCardSection(CardSummaryBinding2 object, int fieldId) {
        // Only property id 0 from the child sets bit 0x1. That bit lies outside both masks checked
        // in executeBindings, so such a change leads only to executeBindingsOn for the child.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void updateContent() {
        // hasData is set before the bit, so the pass triggered here reads true and shows the card;
        // nothing in this class sets it back to false.
        this.hasData = true;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean hasDataValue = hasData;
        int age13AndUpHeader = 0;
        // Bits 0x2 or 0x4 decide the card's visibility. For example, flags 0x2 with hasData true
        // give VISIBLE, and flags 0x4 with hasData false give GONE.
        long dirtyFlags3 = dirtyFlags & 0x6;
        if (dirtyFlags3 != 0) {
            if (dirtyFlags3 != 0) {
                if (hasDataValue) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if (hasDataValue) {
                age13AndUpHeader = View.VISIBLE;
            } else {
                age13AndUpHeader = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6) != 0) {
            // The visibility goes to the card inside the included binding, not to a view of this
            // layout.
            this.cardSection.containerCard.setVisibility(age13AndUpHeader);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // Only a full rebind (bit 0x4) recomputes these five views through
            // ViewBindings.updateVisibility; a content update alone leaves them as they are.
            ViewBindings.updateVisibility(headerView);
            ViewBindings.updateVisibility(footerView);
            ViewBindings.updateVisibility(titleView);
            ViewBindings.updateVisibility(subtitleView);
            ViewBindings.updateVisibility(emptyView);
        }
        // The child's pending bindings run on every pass, which is where a bit 0x1 change is
        // finally applied.
        executeBindingsOn(this.cardSection);
    }
}
