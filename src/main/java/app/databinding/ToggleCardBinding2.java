/*
 * Binds two Boolean flags to an expandable card: the expanded flag drives the card's border
 * drawable, and the selected flag drives the content frame's background colour. Each setter stores
 * its value, sets its dirty bit and requests a rebind. executeBindings then snapshots and clears
 * the bits and updates only the views whose inputs changed. A full rebind from invalidateAll also
 * refreshes the visibility of the six text views.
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

public final class ToggleCardBinding2 extends ExpandableCardBinding3 {

    // Bit 1: expanded changed, bit 2: selected changed, bit 4: full rebind.
    public long dirtyFlags = -1L;

    public ToggleCardBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so all eight slots, the root frame at 0 and seven views, are found
        // without ids, and each has its tag cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ToggleCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[0]
        );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        this.ctaText.setTag(null);
        this.secondaryText.setTag(null);
        this.contentFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long __dataBindingDirtyFlags;

        synchronized (this) {
            // Snapshotting and clearing under the lock lets a setter that runs during the pass set
            // a new bit and trigger another pass.
            __dataBindingDirtyFlags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        Boolean expandedFlag = this.expandedFlag;
        Boolean selectedFlag = this.selectedFlag;

        // Mask 5 matches bit 1 or bit 4; the same gray border drawable is loaded whichever value
        // the flag holds.
        long expandedDirty = __dataBindingDirtyFlags & 5L;
        Drawable borderDrawable;
        if (expandedDirty != 0L) {
            // safeUnbox turns a null flag into false.
            boolean safeExpanded = ViewDataBinding.safeUnbox(expandedFlag);
            if (expandedDirty != 0L) {
                __dataBindingDirtyFlags |= safeExpanded ? 16L : 8L;
            }
            borderDrawable = AppCompatResources.getDrawable(this.cardView.getContext(), R.drawable.border_bottom_gray);
        } else {
            borderDrawable = null;
        }

        // Mask 6 matches bit 2 or bit 4. For example, setSelectedFlag(false) gives flags 2: 2 & 6
        // = 2 picks grey_bg here, while 2 & 5 = 0 and 2 & 4 = 0 skip the border and visibility
        // steps.
        long selectedDirty = __dataBindingDirtyFlags & 6L;
        int backgroundColor;
        if (selectedDirty != 0L) {
            boolean safeSelected = ViewDataBinding.safeUnbox(selectedFlag);
            if (selectedDirty != 0L) {
                __dataBindingDirtyFlags |= safeSelected ? 64L : 32L;
            }
            FrameLayout layout;
            int colorRes;
            if (safeSelected) {
                layout = this.contentFrame;
                colorRes = android.R.color.white;
            } else {
                layout = this.contentFrame;
                colorRes = R.color.grey_bg;
            }
            // The colour resource is resolved through the content frame, using its context.
            backgroundColor = ViewDataBinding.getColorFromResource(layout, colorRes);
        } else {
            backgroundColor = 0;
        }

        if ((__dataBindingDirtyFlags & 5L) != 0L) {
            this.cardView.setBackground(borderDrawable);
        }
        // Text visibility is refreshed only on a full rebind, never when a single flag changes.
        if ((__dataBindingDirtyFlags & 4L) != 0L) {
            ViewBindings.updateVisibility(this.titleText);
            ViewBindings.updateVisibility(this.bodyText);
            ViewBindings.updateVisibility(this.footerText);
            ViewBindings.updateVisibility(this.actionText);
            ViewBindings.updateVisibility(this.ctaText);
            ViewBindings.updateVisibility(this.secondaryText);
        }
        if ((__dataBindingDirtyFlags & 6L) != 0L) {
            // A new ColorDrawable is built each time the selected input changes.
            this.contentFrame.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localVariableId, int localFieldIdBeingSet, Object localVariableValue) {
        return false;
    }

    @Override
    public final void setExpandedFlag(Boolean arg) {
        this.expandedFlag = arg;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // notifyPropertyChanged lets observers of this binding hear of the change; the rebind
        // itself is scheduled by requestRebind.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setSelectedFlag(Boolean arg) {
        this.selectedFlag = arg;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

}
