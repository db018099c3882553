/*
 * Binds a title, an expanded flag and a visible flag to a bordered label row. Each setter records
 * its input as a bit in mDirtyFlags and requests a rebind; executeBindings reads those bits to
 * decide which views to touch. The title goes into the label as HTML. The background is a light
 * gray bottom border when the row is expanded or visible, otherwise a gray one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class BorderedTextBinding extends FieldBinding {
    /**
     * Bit 0x1 marks title, 0x2 expanded, 0x4 visible and 0x8 a full rebind; 0x10 to 0x80 are set
     * only inside executeBindings to record the branch taken. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout backgroundLayout;

    public BorderedTextBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private BorderedTextBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        // Clears the tags that mapBindings used to locate these views; from here on the binding
        // holds direct references to them.
        this.labelView.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and reset under the lock, so a setter called while this pass runs
        // marks new work for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mTitle = this.title;
        final Boolean mExpanded = this.expanded;
        final Boolean mVisible = this.visible;
        boolean lightBorder = false;
        final long stateDirty = mDirtyFlags & 0xEL;
        boolean expanded;
        if (stateDirty != 0x0L) {
            expanded = ViewDataBinding.safeUnbox(mExpanded);
            if (stateDirty != 0x0L) {
                if (expanded) {
                    mDirtyFlags |= 0x20L;
                }
                else {
                    mDirtyFlags |= 0x10L;
                }
            }
        }
        else {
            expanded = false;
        }
        // Visible is read only on the not-expanded branch (0x10), because an expanded row gets the
        // light border whatever visible holds.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            lightBorder = ViewDataBinding.safeUnbox(mVisible);
        }
        final long borderDirty = mDirtyFlags & 0xEL;
        Drawable drawable;
        if (borderDirty != 0x0L) {
            // This makes lightBorder equal to expanded OR visible. For example, expanded=false and
            // visible=true gives the light gray border, while false and false gives the gray one.
            if (expanded) {
                lightBorder = true;
            }
            if (borderDirty != 0x0L) {
                mDirtyFlags |= lightBorder ? 0x80L : 0x40L;
            }
            drawable = AppCompatResources.getDrawable(this.backgroundLayout.getContext(),
                    lightBorder ? R.drawable.border_bottom_light_gray : R.drawable.border_bottom_gray);
        }
        else {
            drawable = null;
        }
        // Mask 0x9 means the label is rewritten only when the title changed or on a full rebind.
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            ViewBindings.setHtmlText(this.labelView, mTitle);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.backgroundLayout.setBackground(drawable);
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
            // A full rebind sets only 0x8, which both the 0x9 and 0xE masks include, so every view
            // is refreshed.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setTitle(final String mTitle) {
        this.title = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void setExpanded(final Boolean mExpanded) {
        this.expanded = mExpanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setVisible(final Boolean mVisible) {
        this.visible = mVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
}
