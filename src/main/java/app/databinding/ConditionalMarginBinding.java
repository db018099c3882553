/*
 * Keeps one text view in step with two inherited values, label and enabled, changed through
 * setLabel and setEnabled. Each setter stores its value, sets its own bit (0x1 for label, 0x2 for
 * enabled) and schedules a rebind, while invalidateAll sets 0x4. executeBindings then updates the
 * margin for 0x2 or 0x4 and the text for 0x1 or 0x4, so each setter only touches its own part of
 * the view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import app.util.ViewBindings;

/**
 * Binds the label text and sets the bottom margin of the text view from the enabled flag.
 */
public final class ConditionalMarginBinding extends AbstractTextBinding {
    public final TextView marginView;

    public long dirtyFlags = -1L;

    public ConditionalMarginBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has a single bound view, the root, which mapBindings places in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConditionalMarginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.marginView = (TextView) bindings[0];
        this.marginView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String label = this.label;
        // safeUnbox turns a null Boolean into false, so an unset or null enabled is treated as not
        // enabled.
        boolean enabled = ViewDataBinding.safeUnbox(this.enabled);
        float constantDp =  0;
        if ((dirtyFlags & 0x6L) != 0) {



            if((dirtyFlags & 0x6L) != 0) {
                if(enabled) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            if(enabled) {
                // Example: setEnabled(true) picks dp_0, while setEnabled(false) or null picks
                // dp_12; getDimension returns pixels as a float for the current density.
                constantDp = marginView.getResources().getDimension(R.dimen.dp_0);
            }
            else {
                constantDp = marginView.getResources().getDimension(R.dimen.dp_12);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            {
                // The layout params must be MarginLayoutParams or the casts throw
                // ClassCastException; left, top and right margins are kept and only the bottom is
                // replaced with the rounded pixel value.
                ViewGroup.LayoutParams layoutParams = marginView.getLayoutParams();
                ((ViewGroup.MarginLayoutParams)layoutParams).setMargins(
                        ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin
                        , ((ViewGroup.MarginLayoutParams) layoutParams).topMargin
                        , ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin
                        , (int)Math.round(constantDp)
                );
                // Setting the params back is what makes the view apply the new margin on its next
                // layout.
                marginView.setLayoutParams(layoutParams);
            }
        }
        // Bit 0x1 comes from setLabel and 0x4 from invalidateAll; the helper is given the label
        // even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.setTextAndVisibility(this.marginView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which falls in both the 0x6 and 0x5 masks, so the first pass after
            // construction binds margin and text together.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setLabel(String labelValue) {
        this.label = labelValue;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabledValue) {
        this.enabled = enabledValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
