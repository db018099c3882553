/*
 * Binds a layout in which a Boolean checked value decides whether a card or a list is shown.
 * setChecked stores the value, marks a dirty bit, notifies property listeners and requests a
 * rebind, while invalidateAll marks a different bit. After either, executeBindings passes the
 * value to the card and its negation to the list.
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

public final class ClosedDisabilityClaimBinding extends CheckableCardBinding2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sVs = new SparseIntArray();
        sViewsWithIds = sVs;
        sVs.put(R.id.closedDisabilityClaimSubHeader, 3);
        sViewsWithIds.put(R.id.closedDisabilityClaimDetails, 4);
        sViewsWithIds.put(R.id.closedExpectedResolutionDate, 5);
        sViewsWithIds.put(R.id.noInfoText, 6);
    }

    /**
     * Bit 0x1 marks a checked change, 0x2 a full rebind; executeBindings() tests both through mask 0x3.
     */
    public long dirtyFlags = -1;

    public ClosedDisabilityClaimBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots. The id table covers slots 3 through 6, and slots 0 to 2 hold the scroll
        // view, card and list passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ClosedDisabilityClaimBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(
                root,
                (TextView) mapBindings[4],
                (TextView) mapBindings[5],
                (CardView) mapBindings[1],
                (NestedScrollView) mapBindings[0],
                (RecyclerView) mapBindings[2],
                bindingComponent);
        this.card.setTag(null);
        this.list.setTag(null);
        this.scrollView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setChecked(Boolean checked) {
        // The field is written before the lock; executeBindings() reads it outside the lock too.
        this.mChecked = checked;

        synchronized (this) {
            this.dirtyFlags = 0x1L | this.dirtyFlags;
        }

        // Reports property id 12 to registered property-change listeners before the rebind is
        // requested.
        notifyPropertyChanged(12);

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1. Nothing is lost, because both bits lead to the same work
            // in executeBindings.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int p1, int p2, Object p3) {
        return false;
    }

    @Override
    public final void executeBindings() {
        Boolean value1;
        long dirty;
        boolean process_checked0;
        boolean value0;
        boolean value2;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        value1 = this.mChecked;
        process_checked0 = false;

        if ((dirty & 0x3L) != 0) {
            // safeUnbox treats a null mChecked as false, and value0 is its negation, so the two
            // setVisible calls always get opposite values. Example: true gives the card true and
            // the list false, while false or null gives the card false and the list true.
            value2 = ViewDataBinding.safeUnbox(value1);
            value0 = ViewDataBinding.safeUnbox(!value2);
            process_checked0 = value2;
        } else {
            value0 = false;
        }

        if ((dirty & 0x3L) != 0) {
            ViewBindings.setVisible(this.card, process_checked0);
            ViewBindings.setVisible(this.list, value0);
        }
    }
}
