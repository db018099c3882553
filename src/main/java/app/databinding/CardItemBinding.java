/*
 * Concrete binding for an info-card layout that writes two Boolean variables, primary and
 * secondary, onto its views. Each setter stores its value, ORs in a dirty bit (1 for primary, 2
 * for secondary) and requests a rebind, while invalidateAll sets bit 4. executeBindings then takes
 * and clears the bits under the lock and recomputes only the outputs whose bits are set: the card
 * border drawable from primary, the container background colour from secondary, and a visibility
 * pass over twelve text views on bit 4. The dirty field is shared by all these methods and guarded
 * by synchronizing on the binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import app.util.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

public final class CardItemBinding extends InfoCardBinding {
    /**
     * Bit set of pending work: 1 means primary changed, 2 means secondary changed, 4 means a full
     * rebind. It is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    public CardItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree under root and returns an array of 14 views, which
        // the private constructor casts to their widget types.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, null, null));
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // Slot 0 is cast to FrameLayout and slot 1 to CardView, and slots 2 to 13 are all
        // TextViews, so swapping two text slots would still compile but bind the wrong view.
        super(component, root, (CardView)views[1], (TextView)views[13], (TextView)views[12], (TextView)views[3], (TextView)views[2], (TextView)views[11], (TextView)views[10], (TextView)views[5], (TextView)views[4], (TextView)views[7], (TextView)views[6], (TextView)views[9], (TextView)views[8], (FrameLayout)views[0]);
        // -1 sets every bit, so hasPendingBindings reports true from the start; invalidateAll
        // below immediately replaces it with 4.
        this.dirtyFlags = -1L;
        // Clears the tag each view carried from the layout once mapBindings has located it.
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.captionText.setTag(null);
        this.trailingText.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. With both variables still null, safeUnbox gives false, so
        // the first pass picks border_bottom_gray for the card and grey_bg for the container.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is still waiting for executeBindings.
            return 0L != this.dirtyFlags;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bits 1 and 2 from earlier setters are dropped. Bit
            // 4 alone still selects every output, because both masks 5 and 6 in executeBindings
            // include it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int propertyId, Object object) {
        // Always false, so rebinds come only from the setters and invalidateAll.
        return false;
    }
    
    @Override
    public final void setPrimary(Boolean primaryWidget) {
        // The value is written before the locked bit update, so an executeBindings that later sees
        // bit 1 under the lock reads the new value.
        this.primary = primaryWidget;
        synchronized (this) {
            // Marks only the first variable's part stale; notifyPropertyChanged(10) and notifyPropertyChanged(13) raise change events for
            // the two variables.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Setter calls made before the rebind runs share one executeBindings pass, since their
        // bits accumulate with |=.
        requestRebind();
    }
    
    @Override
    public final void setSecondary(Boolean secondaryWidget) {
        this.secondary = secondaryWidget;
        synchronized (this) {
            // Bit 2 selects only the container background in executeBindings.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during the bind
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean expandedFlag = this.primary;
        final Boolean selectedFlag = this.secondary;
        // Mask 5 is bit 1 or bit 4. For example, after setPrimary alone the flags are 1, and 1 & 5
        // = 1, so the card border is recomputed; 1 & 6 = 0, so the container is left untouched.
        final long expandedDirty = dirtyFlags & 0x5L;
        Drawable drawable;
        if (expandedDirty != 0L) {
            // A null Boolean is passed to safeUnbox for conversion to a primitive.
            final boolean expanded = ViewDataBinding.safeUnbox(expandedFlag);
            // This repeats the outer test, so it always runs. It ORs 16 for true or 8 for false
            // into the local copy only, and none of the masks tested below (5, 4, 6) include those
            // bits.
            if (expandedDirty != 0L) {
                long expandedBit;
                if (expanded) {
                    expandedBit = 16L;
                }
                else {
                    expandedBit = 8L;
                }
                dirtyFlags |= expandedBit;
            }
            Context context;
            int drawableId;
            // True selects the green-top, gray-bottom border; false selects the gray bottom border
            // only. Both are resolved through AppCompatResources against the card's context.
            if (expanded) {
                context = this.card.getContext();
                drawableId = R.drawable.border_top_green_bottom_gray;
            }
            else {
                context = this.card.getContext();
                drawableId = R.drawable.border_bottom_gray;
            }
            drawable = AppCompatResources.getDrawable(context, drawableId);
        }
        else {
            // This null is never applied, because the setBackground below is guarded by the same
            // mask 5.
            drawable = null;
        }
        // Mask 6 is bit 2 or bit 4. For example, with flags 2 after setSecondary(true), the
        // container gets android.R.color.white.
        final long selectedDirty = dirtyFlags & 0x6L;
        int backgroundColor;
        if (selectedDirty != 0L) {
            final boolean selected = ViewDataBinding.safeUnbox(selectedFlag);
            if (selectedDirty != 0L) {
                long selectedBit;
                if (selected) {
                    selectedBit = 64L;
                }
                else {
                    selectedBit = 32L;
                }
                dirtyFlags |= selectedBit;
            }
            FrameLayout frameLayout;
            int colorId;
            if (selected) {
                frameLayout = this.container;
                colorId = android.R.color.white;
            }
            else {
                frameLayout = this.container;
                colorId = R.color.grey_bg;
            }
            // Resolves the colour resource through the container's context into a colour int.
            backgroundColor = ViewDataBinding.getColorFromResource(frameLayout, colorId);
        }
        else {
            // This 0 is never applied, because the container update below checks mask 6 again.
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.card.setBackground(drawable);
        }
        // Only a full rebind (bit 4) runs the visibility pass; the two setters never trigger it.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewBindings.updateVisibility(this.titleText);
            ViewBindings.updateVisibility(this.subtitleText);
            ViewBindings.updateVisibility(this.amountText);
            ViewBindings.updateVisibility(this.dateText);
            ViewBindings.updateVisibility(this.statusText);
            ViewBindings.updateVisibility(this.labelText);
            ViewBindings.updateVisibility(this.valueText);
            ViewBindings.updateVisibility(this.detailText);
            ViewBindings.updateVisibility(this.noteText);
            ViewBindings.updateVisibility(this.footerText);
            ViewBindings.updateVisibility(this.captionText);
            ViewBindings.updateVisibility(this.trailingText);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // A new ColorDrawable is created on each pass that touches the container.
            this.container.setBackground(new ColorDrawable(backgroundColor));
        }
    }
}
