/*
 * Binds a statement list card whose look follows two Boolean inputs, expanded and selected. Each
 * setter stores its value, sets its own dirty bit, notifies observers and requests a rebind, and
 * invalidateAll sets the full-rebind bit. executeBindings then sets the container's bottom-border
 * background when the expanded or full bit is dirty. It picks a white or grey wrapper colour from
 * selected, and on a full rebind refreshes the visibility of three text views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class StatementItemBinding extends SwitchableCardBinding {
    /**
     * Slots 5–10 come from these IDs; slots 1–4 and the root at slot 0 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.statementNumberTitle, 5);
        sViewsWithIds.put(R.id.benefitTypeTitle, 6);
        sViewsWithIds.put(R.id.uploadDateTitle, 7);
        sViewsWithIds.put(R.id.upload_cardview, 8);
        sViewsWithIds.put(R.id.child_list_item_name, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that triggers the visibility refresh, and it also satisfies
                // both the 0x5 and 0x6 masks, so a full rebind updates every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, int property, Object sender) {
        return false ;
    }

    @Override
    public final void setExpanded(Boolean Expanded) {
        this.expandedFlag = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setSelected(Boolean Selected) {
        this.selectedFlag = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public StatementItemBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root) {
        // Eleven slots: the root plus indices 1–10.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 11, null, sViewsWithIds));
    }

    private StatementItemBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        super(DataBindingComponent, root, (TextView) bindings[3], (CardView) bindings[1], (TextView) bindings[9], (TextView) bindings[2], (CardView) bindings[8], (TextView) bindings[4], (FrameLayout) bindings[0]);
        this.mDirtyFlags = -0x1L;
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.secondLabel.setTag(null);
        this.wrapper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long Flags = 0;
        synchronized (this) {
            Flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expandedFlag = this.expandedFlag;
        Boolean selectedVal = this.selectedFlag;
        // dirty bits: 0x1 expanded, 0x2 selected, 0x4 full rebind
        long expandedDirty = Flags & 0x5L;
        Drawable containerVal1;
        if (expandedDirty != 0L) {
            // safeUnbox turns a null Boolean into false.
            boolean Exp = ViewDataBinding.safeUnbox(expandedFlag);
            if (expandedDirty != 0L) {
                Flags |= Exp ? 0x10L : 0x8L;
            }
            // The border drawable is loaded whenever this branch runs and is applied only under
            // the matching 0x5 mask below.
            containerVal1 = AppCompatResources.getDrawable(container.getContext(), R.drawable.border_bottom_gray);
        } else {
            containerVal1 = null;
        }
        // e.g. setSelected(true) leaves flags 0x2: 0x2 & 0x5 = 0 skips the border, while 0x2 & 0x6
        // = 2 makes the wrapper white.
        long selectedDirty = Flags & 0x6L;
        int colorComponent;
        if (selectedDirty != 0L) {
            // A null selected value unboxes to false, so the wrapper falls back to grey_bg.
            boolean IsSel = ViewDataBinding.safeUnbox(selectedVal);
            if (selectedDirty != 0L) {
                Flags |= IsSel ? 0x40L : 0x20L;
            }
            FrameLayout wrapperVal;
            int colorRes;
            if (IsSel) {
                wrapperVal = wrapper;
                colorRes = android.R.color.white;
            } else {
                wrapperVal = wrapper;
                colorRes = R.color.grey_bg;
            }
            colorComponent = ViewDataBinding.getColorFromResource(wrapperVal, colorRes);
        } else {
            colorComponent = 0;
        }
        // Only a full rebind refreshes these three visibilities; setting expanded or selected
        // alone skips them.
        if ((Flags & 0x4L) != 0x0L) {
            ViewBindings.updateVisibility(titleView);
            ViewBindings.updateVisibility(labelView);
            ViewBindings.updateVisibility(secondLabel);
        }
        if ((Flags & 0x5L) != 0x0L) {
            container.setBackground(containerVal1);
        }
        if ((Flags & 0x6L) != 0x0L) {
            // A new ColorDrawable is built on each selected or full rebind.
            wrapper.setBackground(new ColorDrawable(colorComponent));
        }
    }
}
