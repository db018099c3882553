/*
 * Binds a provider-detail card whose card border and container background follow two Boolean
 * states. setExpanded stores its value in selectedState and sets dirty bit 1. setSelected stores
 * its value in expandedState and sets bit 2. invalidateAll replaces the flags with bit 4.
 * executeBindings takes and clears the flags under the lock, then sets the card background when
 * bit 1 or 4 is set and the container background when bit 2 or 4 is set. It refreshes four text
 * views' visibility only when bit 4 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;

public final class ProviderDetailBinding extends IconCardBinding {

    /**
     * Indexes start at 6. Slots 0 to 5 are absent from this map, and the constructor clears the
     * tags of six views.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.individualNameHeader, 6);
        viewIndexMap.put(R.id.addressHeader, 7);
        viewIndexMap.put(R.id.view_on_map_btn, 8);
        viewIndexMap.put(R.id.proximityHeader, 9);
        viewIndexMap.put(R.id.get_directions_btn, 10);
        viewIndexMap.put(R.id.feeCategoryHeader, 11);
        viewIndexMap.put(R.id.feeCategoryLayout, 12);
        viewIndexMap.put(R.id.feeCategoryImageView1, 13);
        viewIndexMap.put(R.id.feeCategoryImageView2, 14);
        viewIndexMap.put(R.id.feeCategoryImageView3, 15);
        viewIndexMap.put(R.id.feeCategoryLabel, 16);
        viewIndexMap.put(R.id.phone_number_header, 17);
    }

    public long dirtyFlags = -1;

    public ProviderDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 18 slots: indexes 0 to 5 plus the twelve mapped ids at 6 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }

    private ProviderDetailBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots 6, 7, 9, 11, 12 and 17 are mapped but not passed on. The three fee-category images
        // go in as slots 13 to 15.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (CardView) bindings[1],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (FrameLayout) bindings[0]);

        this.titleText.setTag(null);
        this.card.setTag(null);
        this.descriptionText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // invalidateAll sets the flags to 4, so the first executeBindings runs every step.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Reads and resets the flags under the lock. A setter that runs meanwhile then sets
            // its bit for the next pass, and that bit is not wiped by this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final Boolean selected = this.selectedState;
        final Boolean expanded = this.expandedState;
        // Mask 5 covers bits 1 and 4. After invalidateAll the flags are 4, and 4 & 5 = 4, so the
        // card drawable is loaded.
        final long cardDirty = dirtyFlags & 5;
        Drawable cardDrawable;

        // bit 1: selectedState changed, bit 2: expandedState changed, bit 4: full rebind
        if (cardDirty != 0) {
            // safeUnbox turns a null Boolean into false.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (cardDirty != 0) {
                if (selectedValue) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            cardDrawable = AppCompatResources.getDrawable(card.getContext(),
                    R.drawable.border_bottom_gray);
        } else {
            cardDrawable = null;
        }

        // Mask 6 covers bits 2 and 4. After setSelected alone the flags are 2: 2 & 6 = 2
        // recomputes the color, while 2 & 5 = 0 leaves the card alone.
        final long containerDirty = dirtyFlags & 6;
        int containerColor;

        if (containerDirty != 0) {
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if (containerDirty != 0) {
                if (expandedValue) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            FrameLayout colorView;
            int colorRes;
            // True gives white; false or null gives the grey_bg color.
            if (expandedValue) {
                colorView = container;
                colorRes = android.R.color.white;
            } else {
                colorView = container;
                colorRes = R.color.grey_bg;
            }
            // Resolves the color resource to a color int through the container's context.
            containerColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
            // The 0 is never applied, because the write below uses the same mask as this branch.
            containerColor = 0;
        }

        // Only invalidateAll sets bit 4, so these four views get a visibility refresh on a full
        // rebind but not when a state setter is called.
        if ((dirtyFlags & 4) != 0) {
            ViewBindings.updateVisibility(titleText);
            ViewBindings.updateVisibility(descriptionText);
            ViewBindings.updateVisibility(dateText);
            ViewBindings.updateVisibility(statusText);
        }

        // Uses the same mask as cardDirty, so cardDrawable was assigned in the branch above
        // whenever this runs.
        if ((dirtyFlags & 5) != 0) {
            card.setBackground(cardDrawable);
        }

        if ((dirtyFlags & 6) != 0) {
            // A new ColorDrawable is built on each pass in which bit 2 or 4 is set.
            container.setBackground(new ColorDrawable(containerColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in. Because 4 & 5 and 4 & 6 are both nonzero, every
            // background step still runs.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int localFieldIdParent,
            final Object object) {

        return false;
    }

    @Override
    public final void setExpanded(final Boolean expanded) {

        // The value goes into selectedState with bit 1, so it drives the card branch. Property id
        // 10 is notified before the rebind is requested.
        this.selectedState = expanded;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setSelected(final Boolean selected) {

        // The value goes into expandedState with bit 2, so it drives the container color and
        // notifies property id 13.
        this.expandedState = selected;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
}
