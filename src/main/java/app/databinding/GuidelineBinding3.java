/*
 * Keeps a guideline's position inside its ConstraintLayout in step with an observable float.
 * setProgress and onFieldChange set dirty bits under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, and when bit 0x1 or 0x2 is set
 * and a progress object is present it writes the float into the guideline's guidePercent. The
 * constructor maps both views, registers itself as the root view's binding and invalidates
 * everything, so the first pass always runs.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

/**
 * Moves a ConstraintLayout guideline to the percentage held in an observable float.
 */
public final class GuidelineBinding3 extends GuidelineBinding2 {
    /**
     * Pending-change bits, with 0x1 for a progress change and 0x2 for a full invalidation. The
     * field starts at -1, so every bit is set until the constructor's invalidateAll replaces it
     * with 2.
     */
    public long mDirtyFlags = -1L;

    public GuidelineBinding3(final DataBindingComponent component, final View view) {
        // mapBindings collects two views from the tree without an include or id map; the private
        // constructor treats slot 0 as the root ConstraintLayout and slot 1 as the guideline.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private GuidelineBinding3(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (Guideline) bindings[1], (ConstraintLayout) bindings[0]);
        this.guideline.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside one synchronized block means a change that
            // arrives during the bind sets fresh bits for the next pass and is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ObservableFloat mProgress = this.progress;
        // Bit 0x1 marks a new or changed progress value, and bit 0x2 a full invalidation.
        if ((mDirtyFlags & 0x3L) != 0x0L && mProgress != null) {
            final View guideline = this.guideline;
            // While progress is null the guideline keeps its current percent.
            final float percent = mProgress.get();
            // For a progress of 0.25, the guideline sits a quarter of the way across its parent
            // along its orientation.
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
            // The layout params have to be set again for the new percent to take effect.
            layoutParams.guidePercent = percent;
            guideline.setLayoutParams(layoutParams);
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
            // This assigns instead of ORing, so a pending 0x1 is replaced by the full-rebind bit;
            // executeBindings treats the two bits the same.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Slot 0 is the only observed field, which is the progress float.
        if (localFieldId != 0) {
            return false;
        }
        final ObservableFloat progress = (ObservableFloat) object;
        // Field id 0 stands for any change to the observable, so it triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setProgress(final ObservableFloat mProgress) {
        // observe the new value so that its changes rebind the guideline
        this.updateRegistration(0, mProgress);
        // The dirty bit is set even when the same instance is set again, so the guideline is
        // always refreshed.
        this.progress = mProgress;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }
}
