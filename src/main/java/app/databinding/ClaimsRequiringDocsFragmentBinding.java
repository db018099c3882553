/*
 * Binds a claims list screen whose info card comes from an included layout and is shown only once
 * content has been rendered. One long holds the dirty bits: 0x1 when the included card reports a
 * change, 0x2 from renderContent, 0x4 from invalidateAll. executeBindings copies and clears the
 * bits under the lock, sets the card's visibility from the inherited dirty field when 0x2 or 0x4
 * is set, refreshes three text views' visibility only for 0x4, and always forwards to the included
 * binding.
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

public final class ClaimsRequiringDocsFragmentBinding extends ListSectionBinding3 {
    public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray idIndexMap;

    static {
        // The view at slot 3 contains one included layout whose binding is stored at slot 5, which
        // the constructor reads back as a CardSummaryBinding2.
        includeBindings.setIncludes(3, new String[]{"claims_requiring_docs_info_box"}, new int[]{5}, new int[]{R.layout.claims_requiring_docs_info_box});
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.header, 6);
        sparseIntArray.put(R.id.headerCard, 7);
        sparseIntArray.put(R.id.exclamation, 8);
        sparseIntArray.put(R.id.warningHeader, 9);
        sparseIntArray.put(R.id.recycler, 10);
        sparseIntArray.put(R.id.more, 11);
        sparseIntArray.put(R.id.dynFooterLayout, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4
     * alone.
     */
    public long dirtyFlags = -1L;

    public ClaimsRequiringDocsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includeBindings, idIndexMap));
    }

    private ClaimsRequiringDocsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardSummaryBinding2) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (Button) bindings[11]
                , (RecyclerView) bindings[10]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
        );
        // Linking the included binding as contained routes its rebind requests through this
        // binding.
        if (this.card != null) {
            setContainedBinding(this.card);
        }
        // These views are now held in fields, so their binding tags are cleared.
        this.card_actions.setTag(null);
        this.card_subtitle.setTag(null);
        this.card_title.setTag(null);
        this.scrollContainer.setTag(null);
        this.section_label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        // Only local field 0, the included card, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((CardSummaryBinding2) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(CardSummaryBinding2 HeaderBind, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set during the pass are kept for the
            // next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // One snapshot of the inherited dirty field is used for the whole pass.
        boolean hasData = this.dirty;

        int contentViewVisibility = 0;
        // Example: renderContent leaves 0x2, and 0x2 & 0x6 is nonzero, so with dirty true the card
        // root becomes VISIBLE; while dirty is false, an invalidateAll pass with 0x4 makes it
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (hasData) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            if (hasData) {
                contentViewVisibility = View.VISIBLE;
            } else {
                contentViewVisibility = View.GONE;
            }

            if ((dirtyFlags & 0x6L) != 0) {

                this.card.getRoot().setVisibility(contentViewVisibility);
            }
        }
        // Only a full invalidation re-runs the visibility helper on these text views;
        // renderContent alone does not.
        if ((dirtyFlags & 0x4L) != 0) {
            {
                ViewBindings.updateVisibility(this.card_subtitle);
                ViewBindings.updateVisibility(this.card_title);
                ViewBindings.updateVisibility(this.section_label);
            }
        }
        // Runs on every pass, so a pass caused only by bit 0x1, which neither branch above tests,
        // still refreshes the included card.
        executeBindingsOn(this.card);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts too, so a rebind is reported even when this
        // binding's own flags are clear.
        if (card.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing pending bits; 0x4 still selects both branches of
            // executeBindings, and the card pass always runs.
            dirtyFlags = 0x4L;
        }
        // The included card is invalidated as well, since these flags do not cover its own
        // expressions.
        card.invalidateAll();
        requestRebind();
    }

    @Override
    public final void renderContent() {
        // dirty is set before the bit so the next executeBindings reads true when it tests 0x2.
        this.dirty = true;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of generated property id 25 are notified before the rebind is scheduled.
        notifyPropertyChanged(25);
        requestRebind();
    }
}
