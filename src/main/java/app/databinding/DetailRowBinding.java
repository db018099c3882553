/*
 * Binds a detail row from two nullable Boolean inputs. setEditable and setRemovable each store the
 * value, raise a dirty bit and request a rebind, and executeBindings later reads the bits to
 * decide which views to touch. Bit 0x1 means editableFlag changed, 0x2 means removableFlag
 * changed, and 0x4 means everything is stale, as set by invalidateAll; dirtyFlags is always
 * changed under this object's lock. The constructor maps the layout into sixteen slots and passes
 * fifteen of them to CardDetailBinding before the first full invalidation.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;
import ca.belletro.ab.R;

/**
 * Binds a detail row card; the card's background follows editableFlag, the frame's colour follows
 * removableFlag, and thirteen text views refresh their visibility.
 */
public final class DetailRowBinding extends CardDetailBinding {

    /**
     * Only the divider is found by id, in slot 15. Slots 0 to 14 come from the layout's binding
     * tags.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.divider, 15);
    }

    /**
     * Starts with every bit set, but invalidateAll at the end of construction overwrites it with
     * 0x4.
     */
    public long dirtyFlags = -1;

    public DetailRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }
    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that the fields
        // hold the views directly.
        this.card.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.dateLabel.setTag(null);
        this.amountView.setTag(null);
        this.countView.setTag(null);
        this.statusView.setTag(null);
        this.typeView.setTag(null);
        this.detailView.setTag(null);
        this.noteView.setTag(null);
        this.priceView.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        this.actionView.setTag(null);
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches all three blocks of executeBindings, because it falls inside
                // both the 0x5 and 0x6 masks as well as the 0x4 test.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean editable = editableFlag;
        Boolean removable = removableFlag;
        // 0x5 covers an editableFlag change or a full invalidation. For example, after only
        // setEditable(true) the flags are 0x1, so this is 1 and the card gets
        // border_top_green_bottom_gray, while the 0x6 and 0x4 blocks below are skipped.
        long editableFlags = dirtyFlags & 0x5L;
        Drawable cardBackground;
        if (editableFlags != 0) {
            // Null counts as false, so an unset editableFlag gets the gray bottom border.
            boolean isEditable = ViewDataBinding.safeUnbox(editable);
            if (editableFlags != 0) {
                dirtyFlags |= isEditable ? 0x10L : 0x8L;
            }
            Context context;
            int drawableId;
            if (isEditable) {
                context = this.card.getContext();
                drawableId = R.drawable.border_top_green_bottom_gray;
            } else {
                context = this.card.getContext();
                drawableId = R.drawable.border_bottom_gray;
            }
            cardBackground = AppCompatResources.getDrawable(context, drawableId);
        } else {
            // This stays null when the editable bits are clear, but then the 0x5 test below also
            // fails, so the card's background is never replaced with null.
            cardBackground = null;
        }
        long removableFlags = dirtyFlags & 0x6L;
        int backgroundColor;
        if (removableFlags != 0) {
            // Null counts as false, so an unset removableFlag gives the grey background.
            boolean isRemovable = ViewDataBinding.safeUnbox(removable);
            if (removableFlags != 0) {
                dirtyFlags |= isRemovable ? 0x40L : 0x20L;
            }
            FrameLayout layout;
            int colorId;
            if (isRemovable) {
                layout = this.frame;
                colorId = android.R.color.white;
            } else {
                layout = this.frame;
                colorId = R.color.grey_bg;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(layout, colorId);
        } else {
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.card.setBackground(cardBackground);
        }
        // Only a full invalidation refreshes the thirteen text views, because neither setter sets
        // 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.updateVisibility(this.title);
            ViewBindings.updateVisibility(this.subtitle);
            ViewBindings.updateVisibility(this.dateLabel);
            ViewBindings.updateVisibility(this.amountView);
            ViewBindings.updateVisibility(this.countView);
            ViewBindings.updateVisibility(this.statusView);
            ViewBindings.updateVisibility(this.typeView);
            ViewBindings.updateVisibility(this.detailView);
            ViewBindings.updateVisibility(this.noteView);
            ViewBindings.updateVisibility(this.priceView);
            ViewBindings.updateVisibility(this.headerView);
            ViewBindings.updateVisibility(this.footerView);
            ViewBindings.updateVisibility(this.actionView);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.frame.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    @Override
    public final void setEditable(@Nullable Boolean Editable) {
        // The value is stored before the dirty bit is raised, so the pass that sees 0x1 reads the
        // new value.
        this.editableFlag = Editable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks registered on this binding before scheduling the
        // rebind that applies the value.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setRemovable(@Nullable Boolean Removable) {
        this.removableFlag = Removable;
        synchronized(this) {
            // 0x2 falls only inside the 0x6 mask, so a removable change repaints the frame and
            // nothing else.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
