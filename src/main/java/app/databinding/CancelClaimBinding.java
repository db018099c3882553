/*
 * Binding for the cancel-claim list row. It passes the mapped container, text views, card and
 * recycler up to ListBinding. It then resets the card background whenever the value set through
 * setExpanded changes or a full rebind is requested. setAlertVisible accepts a value but stores
 * nothing and requests no rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;
import ca.belletro.ab.R;

public final class CancelClaimBinding extends ListBinding {
    /**
     * Maps four view ids to slots 1 to 4 of the five-entry array from mapBindings. Slot 0 is the
     * card, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.inner_Recycler, 1);
        sViewsWithIds.put(R.id.CancelClaimContainer, 2);
        sViewsWithIds.put(R.id.cancelItem, 3);
        sViewsWithIds.put(R.id.claimsHelp, 4);
    }

    public CancelClaimBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private CancelClaimBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (RelativeLayout) bindings[2], (TextView) bindings[3], (CardView) bindings[0],
                (TextView) bindings[4], (RecyclerView) bindings[1]);
        this.cardView.setTag(null);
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
        final Boolean mSelection = this.selection;
        // Mask 0x5 covers selection (0x1) plus full rebind (0x4).
        final long selectionDirty = mDirtyFlags & 0x5L;
        Drawable drawable;
        if (selectionDirty != 0x0L) {
            // safeUnbox turns a null selection into false.
            final boolean selected = ViewDataBinding.safeUnbox(mSelection);
            if (selectionDirty != 0x0L) {
                // Bit 0x10 records a selected value and 0x8 an unselected one. The drawable loaded
                // next is the same gray bottom border either way.
                mDirtyFlags |= selected ? 0x10L : 0x8L;
            }
            drawable = AppCompatResources.getDrawable(this.cardView.getContext(), R.drawable.border_bottom_gray);
        }
        else {
            drawable = null;
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.cardView.setBackground(drawable);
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
            // Sets only bit 0x4, which falls inside the 0x5 mask, so the next executeBindings
            // reapplies the background.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setExpanded(final Boolean mSelection) {
        // Stores into the selection field that executeBindings reads, then announces the change
        // with property id 10.
        this.selection = mSelection;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public final void setAlertVisible(final Boolean b) {
    }
}
