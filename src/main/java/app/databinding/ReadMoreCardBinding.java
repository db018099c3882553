/*
 * Binds a plan card whose outer card gets a bordered background and whose summary layout is white
 * or grey depending on a collapsed flag. setExpanded raises bit 0x1, setCollapsed raises 0x2 and
 * invalidateAll raises 0x4, and each requests a rebind. executeBindings copies and clears the
 * flags under the lock. It computes a drawable when 0x1 or 0x4 is set and a color when 0x2 or 0x4
 * is set. It then writes the card background, the summary background and, on 0x4 alone,
 * updateVisibility on eleven text views. Bits 0x8 to 0x40 are set only on the local copy during a
 * pass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;

/*
 * Data binding for a card with a "read more" view.
 */
public final class ReadMoreCardBinding extends PlanDetailsBinding {

    /**
     * Maps a layout view id to its index in the bindings array built by mapBindings; index 13 must match the
     * cast in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.readMore, 13);
    }

    // mutable bits of dirty flags.
    public long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component.
     * @param root root view.
     */
    public ReadMoreCardBinding(final DataBindingComponent bindingComponent,
                               final View root) {
        // 14 slots cover indices 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    // Receives the layout's views, indexed by their binding positions.
    private ReadMoreCardBinding(final DataBindingComponent bindingComponent,
                                final View root,
                                final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view its slot holds.
        super(bindingComponent, root, (CardView) bindings[1], (TextView) bindings[11], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[12],
                (TextView) bindings[7], (TextView) bindings[6], (FrameLayout) bindings[0]);
        // Each of the thirteen views that executeBindings writes has its tag cleared here.
        cardView.setTag(null);
        nameText.setTag(null);
        valueText.setTag(null);
        labelText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        noteText.setTag(null);
        totalText.setTag(null);
        balanceText.setTag(null);
        limitText.setTag(null);
        remainingText.setTag(null);
        typeText.setTag(null);
        summaryLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the initial-pass bit; it alone triggers the visibility updates in executeBindings, and
            // it also sets both background branches, since 0x4 falls inside both the 0x5 and 0x6
            // masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final int fieldId,
                           final Object object) {
        // No observable is registered, so only the setters and invalidateAll raise bits.
        return false;
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 0x1 falls only in the 0x5 mask, so a setExpanded call alone refreshes just the
            // card background.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCollapsed(Boolean collapsed) {
        this.collapsed = collapsed;
        synchronized (this) {
            // Bit 0x2 falls only in the 0x6 mask, so a setCollapsed call alone refreshes just the
            // summary background.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            // Copy then zero under the lock so bits raised during the pass survive for the next
            // one.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final Boolean expanded = this.expanded;
        final Boolean collapsed = this.collapsed;

        // For example, flags 0x2 give 0x2 & 0x5 = 0, so the drawable is skipped, while 0x1 or 0x4
        // computes it.
        final long expandedDirtyFlags = (localDirtyFlags & 0x5L);
        final Drawable backgroundDrawable;
        if (expandedDirtyFlags != 0) {
            // Both branches load the same border_bottom_gray drawable below, so an expanded value
            // of true, false or null gives the same background.
            if (safeUnbox(expanded)) {
                localDirtyFlags |= 0x10L;
            } else {
                localDirtyFlags |= 0x8L;
            }
            backgroundDrawable = AppCompatResources.getDrawable(cardView.getContext(), R.drawable.border_bottom_gray);
        } else {
            // This null is never applied, because the write below tests the same 0x5 mask.
            backgroundDrawable = null;
        }

        // For example, setCollapsed(TRUE) leaves 0x2, and 0x2 & 0x6 is non-zero, so the white
        // branch is taken.
        final long collapsedDirtyFlags = (localDirtyFlags & 0x6L);
        final int backgroundColor;
        if (collapsedDirtyFlags != 0) {
            // A null collapsed counts as false through safeUnbox, giving the grey background.
            if (safeUnbox(collapsed)) {
                localDirtyFlags |= 0x40L;
                // getColorFromResource resolves the color through the summary layout's context.
                backgroundColor = getColorFromResource(summaryLayout, android.R.color.white);
            } else {
                localDirtyFlags |= 0x20L;
                backgroundColor = getColorFromResource(summaryLayout, R.color.grey_bg);
            }
        } else {
            // This value is not applied, since the write below tests the same 0x6 mask.
            backgroundColor = 0;
        }

        if ((localDirtyFlags & 0x5L) != 0) {
            cardView.setBackground(backgroundDrawable);
        }

        // Only invalidateAll raises 0x4, so setter calls alone skip these eleven updates.
        if ((localDirtyFlags & 0x4L) != 0) {
            ViewBindings.updateVisibility(nameText);
            ViewBindings.updateVisibility(valueText);
            ViewBindings.updateVisibility(labelText);
            ViewBindings.updateVisibility(amountText);
            ViewBindings.updateVisibility(dateText);
            ViewBindings.updateVisibility(noteText);
            ViewBindings.updateVisibility(totalText);
            ViewBindings.updateVisibility(balanceText);
            ViewBindings.updateVisibility(limitText);
            ViewBindings.updateVisibility(remainingText);
            ViewBindings.updateVisibility(typeText);
        }

        if ((localDirtyFlags & 0x6L) != 0) {
            // A new ColorDrawable is built each time the collapsed state or a full refresh is
            // processed.
            summaryLayout.setBackground(new ColorDrawable(backgroundColor));
        }
    }

}
