/*
 * Shows either a card or a list on a submitted-claim screen depending on isChecked. setChecked
 * stores the value and sets bit 1, and invalidateAll sets bit 2. executeBindings then gives the
 * card and the recycler view opposite visibility. The other views located by mapBindings go to
 * ToggleCardBinding without further binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import app.util.ViewBindings;

public final class SubmittedClaimBindingImpl extends ToggleCardBinding {

    public static final SparseIntArray indexByViewId = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 0 to 2 (the scroll view, card and recycler) are found through their binding tags,
        // so only the other four ids are listed here.
        indexByViewId.put(R.id.submittedDisabilityClaimSubHeader, 3);
        indexByViewId.put(R.id.openDisabilityClaimDetails, 4);
        indexByViewId.put(R.id.submittedExpectedResolutionDate, 5);
        indexByViewId.put(R.id.noInfoText, 6);
    }

    public SubmittedClaimBindingImpl(DataBindingComponent b, View root) {
        // The slot count of 7 is one above the highest mapped index, 6.
        this(b, root, ViewDataBinding.mapBindings(b, root, 7, null, indexByViewId));
    }

    // Views are taken from the array built by mapBindings
    private SubmittedClaimBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // ToggleCardBinding takes the root first and the binding component last.
        super(
                root,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (CardView) bindings[1],
                (NestedScrollView) bindings[0],
                (RecyclerView) bindings[2],
                b
        );

        card.setTag(null);
        list.setTag(null);
        scrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, int flag, Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once per pass, so a setChecked during this pass sets a new bit and is applied by
        // the next pass.
        Boolean expanded = this.isChecked;

        boolean cardVisible = false;
        boolean listVisible = false;

        if ((flags & 3) != 0) {
            // A null isChecked unboxes to false, which hides the card and shows the list; true
            // shows the card and hides the list.
            cardVisible = ViewDataBinding.safeUnbox(expanded);
            listVisible = ViewDataBinding.safeUnbox(!cardVisible);
        }

        // Both views are updated in the same pass from one value, so their visibility flags are
        // always opposite afterwards.
        if ((flags & 3) != 0) {
            ViewBindings.setVisible(this.card, cardVisible);
            ViewBindings.setVisible(this.list, listVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Mask 3 includes bit 2, so a full invalidate recomputes visibility from the current
            // isChecked.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setChecked(Boolean expanded) {
        this.isChecked = expanded;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
