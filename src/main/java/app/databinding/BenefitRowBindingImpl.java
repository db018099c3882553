/*
 * Binds an expandable row card whose only data-driven state is secondaryExpanded, which switches
 * the container background between white and grey. Bits in dirtyFlags record why a rebind is
 * pending: invalidateAll sets 4 and setSecondaryExpanded sets 2. executeBindings copies and clears
 * the bits under the lock before touching views. A full invalidate also sets the card's
 * bottom-border drawable and runs ViewBindings.updateVisibility on each of the eight text views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;

public final class BenefitRowBindingImpl extends ExpandableCardBinding {


    public long dirtyFlags = -1L;

    public BenefitRowBindingImpl(DataBindingComponent b, View root) {
        // No id map is passed, so all ten views are located through the binding tags in the
        // layout.
        this(b, root, ViewDataBinding.mapBindings(b, root, 10, null, null));
    }

    // Views are taken from the array built by mapBindings
    private BenefitRowBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(
                b,
                root,
                (CardView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (FrameLayout) bindings[0]
        );

        // Clears the lookup tags from each of the ten views once they have been found.
        cardView.setTag(null);
        titleView.setTag(null);
        valueView.setTag(null);
        subtitleView.setTag(null);
        detailView.setTag(null);
        noteView.setTag(null);
        amountView.setTag(null);
        dateView.setTag(null);
        statusView.setTag(null);
        containerLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, int flag, Object value) {
        return false;
    }

    @Override
    public final void setPrimaryExpanded(Boolean primaryExpanded) {
        // Not used in this binding
    }

    @Override
    public final void setSecondaryExpanded(Boolean secondaryExpanded) {
        this.secondaryExpanded = secondaryExpanded;

        synchronized (this) {
            // Bit 2 marks only the background as stale, so the border and visibility work guarded
            // by bit 4 is skipped on this path.
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during the
            // view updates sets fresh bits and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int lightGray = 0;

        Boolean isExpanded = this.secondaryExpanded;
        // Mask 6 covers bits 4 and 2, so either a full invalidate or an expanded change recomputes
        // the colour. For example, after setSecondaryExpanded(true) flags is 2: 2 & 6 = 2 gives
        // white, while 2 & 4 = 0 leaves the card untouched.
        if ((flags & 6L) != 0) {
            // A null secondaryExpanded unboxes to false, so a row whose state was never set gets
            // the grey colour.
            boolean expanded = safeUnbox(isExpanded);
            if ((flags & 6L) != 0) {
                flags |= expanded ? 16L : 8L;
            }
            lightGray = getColorFromResource(containerLayout, expanded ? android.R.color.white : R.color.grey_bg);
        }

        if ((flags & 4L) != 0) {
            Drawable backgroundBottomBorder = AppCompatResources.getDrawable(cardView.getContext(), R.drawable.border_bottom_gray);
            cardView.setBackground(backgroundBottomBorder);

            ViewBindings.updateVisibility(titleView);
            ViewBindings.updateVisibility(valueView);
            ViewBindings.updateVisibility(subtitleView);
            ViewBindings.updateVisibility(detailView);
            ViewBindings.updateVisibility(noteView);
            ViewBindings.updateVisibility(amountView);
            ViewBindings.updateVisibility(dateView);
            ViewBindings.updateVisibility(statusView);
        }

        if ((flags & 6L) != 0) {
            // A new ColorDrawable is built on every pass that reaches this point.
            containerLayout.setBackground(new ColorDrawable(lightGray));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending 2 bit; the colour is still refreshed because mask 6
            // includes bit 4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
