/*
 * Sets the bottom padding of a title and detail row from a nullable Boolean flag. setFlag stores
 * the flag and sets bit 1, and invalidateAll sets bit 2. On either bit, executeBindings resolves
 * the padding from a dimension resource and applies it to the LinearLayout root through
 * ViewPaddingUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.layout2.ViewPaddingUtils;

import ca.belletro.ab.R;

public final class TitleDetailBinding extends BooleanFlagBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public TitleDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the detail, as listed in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private TitleDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        float paddingBottom;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flag = ((BooleanFlagBinding) this).flag;
        if ((flags & 3) != 0) {
            // safeUnbox maps a null flag to false, so an unset flag gives dp_24. For example,
            // right after construction flags is 2 and flag is null, so the padding becomes the
            // dp_24 dimension.
            boolean isFlagSet = safeUnbox(flag);
            if ((flags & 3) != 0) {
                flags |= isFlagSet ? 8L : 4L;
            }
            // getDimension returns the value in pixels, scaled for the screen density, which is
            // why the padding is held as a float.
            paddingBottom = this.container.getResources().getDimension(isFlagSet ? ca.belletro.ab.R.dimen.dp_0 : ca.belletro.ab.R.dimen.dp_24);
        } else {
            paddingBottom = 0.0f;
        }
        if ((flags & 3) != 0) {
            // Runs on a flag change or a full invalidation, so the padding is reapplied after invalidateAll.
            ViewPaddingUtils.setPaddingBottomRounded(this.container, paddingBottom);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.detail, 2);
    }

    @Override
    public void setFlag(Boolean bool) {
        ((BooleanFlagBinding) this).flag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
