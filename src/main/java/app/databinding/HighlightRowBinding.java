/*
 * Drives a selectable, expandable card row from two Boolean inputs. setExpanded marks bit 1,
 * setSelected marks bit 2 and invalidateAll marks bit 4; each then calls requestRebind.
 * executeBindings takes a snapshot of the flags and applies only the parts whose inputs changed.
 * The card's bottom-border drawable is set on bit 1 or 4, the container's white or grey background
 * on bit 2 or 4, and the text views' visibility on bit 4 alone. Because invalidateAll uses bit 4,
 * the first pass after construction runs every part.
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
import app.util.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

public final class HighlightRowBinding extends ExpandableCardBinding2 {

    public long dirtyFlags;

    public HighlightRowBinding(DataBindingComponent component, View view) {
        // No id map is passed, so all 11 slots come from layout tags, with the root FrameLayout at
        // slot 0 and the card at slot 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, null));
    }

    private HighlightRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[4], (TextView) bindings[5], (CardView) bindings[1], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (FrameLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Each tagged view has its tag cleared once it has been resolved.
        this.noteText.setTag(null);
        this.summaryText.setTag(null);
        this.cardView.setTag(null);
        this.codeText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean expanded = this.expanded;
        Boolean selected = this.selected;
        // Mask 5 is bit 1 (expanded set) plus bit 4 (full invalidate).
        long expandedChanged = flags & 5;
        Drawable drawable;
        if (expandedChanged != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expanded value is read as
            // false.
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (expandedChanged != 0) {
                flags |= isExpanded ? 16 : 8;
            }
            // The drawable is resolved with the card's own context, so it follows that view's
            // theme.
            drawable = AppCompatResources.getDrawable(this.cardView.getContext(), R.drawable.border_bottom_gray);
        } else {
            drawable = null;
        }
        // Mask 6 is bit 2 (selected set) plus bit 4 (full invalidate).
        long selectedChanged = flags & 6;
        int backgroundColor;
        if (selectedChanged != 0) {
            // A null selected value unboxes to false and so gets the grey background.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedChanged != 0) {
                flags |= isSelected ? 64 : 32;
            }
            FrameLayout layout;
            int colorRes;
            // Selected rows get white and all others get grey_bg. For example, setSelected(true)
            // leaves flags at 2, so the next pass changes only the container background, to white.
            if (isSelected) {
                layout = this.container;
                colorRes = android.R.color.white;
            } else {
                layout = this.container;
                colorRes = R.color.grey_bg;
            }
            // Resolves the color resource through the container's context into a color int for the
            // ColorDrawable below.
            backgroundColor = ViewDataBinding.getColorFromResource(layout, colorRes);
        } else {
            backgroundColor = 0;
        }
        // Only a full invalidate refreshes the nine text views' visibility; setExpanded and
        // setSelected never do.
        if ((flags & 4) != 0) {
            ViewBindings.updateVisibility(this.noteText);
            ViewBindings.updateVisibility(this.summaryText);
            ViewBindings.updateVisibility(this.codeText);
            ViewBindings.updateVisibility(this.subtitleText);
            ViewBindings.updateVisibility(this.titleText);
            ViewBindings.updateVisibility(this.amountText);
            ViewBindings.updateVisibility(this.dateText);
            ViewBindings.updateVisibility(this.priceText);
            ViewBindings.updateVisibility(this.statusText);
        }
        // drawable and backgroundColor hold real values only when their masks matched, so each
        // write is guarded by the same mask that computed its value.
        if ((flags & 5) != 0) {
            this.cardView.setBackground(drawable);
        }
        if ((flags & 6) != 0) {
            this.container.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property id 10, then schedules the rebind.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers of property id 13, then schedules the rebind.
        notifyPropertyChanged(13);
        requestRebind();
    }
}
