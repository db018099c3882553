/*
 * Binds a coverage detail layout and sets the container's bottom padding from an enabled flag.
 * setEnabled stores the Boolean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings copies and clears the flags under the lock. If either bit was set, it loads
 * the dp_0 dimension for true or dp_24 otherwise and applies it with setPaddingBottomRounded.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import app.layout2.ViewPaddingUtils;

/**
 * Data binding for a coverage detail layout.
 */
public final class CoverageDetailBinding extends ContactInfoBinding3 {
    /**
     * Maps view ids to slots 1 to 5; slot 0, the LinearLayout container, has no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.detail, 2);
        VIEW_IDS.put(R.id.gaTitle, 3);
        VIEW_IDS.put(R.id.icbt_psychology_coverage, 4);
        VIEW_IDS.put(R.id.show_more, 5);
    }

    // mutable bits of dirty flags.
    public long mDirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent binding component.
     * @param root root view.
     */
    public CoverageDetailBinding(final DataBindingComponent bindingComponent,
                                 final View root) {
        // 6 slots cover indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the layout's views, indexed by their binding positions.
    private CoverageDetailBinding(final DataBindingComponent bindingComponent,
                                  final View root,
                                  final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full refresh reapplies the padding even before
            // setEnabled is ever called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Copy then zero under the lock so a setEnabled during the pass is kept for the next one.
        synchronized(this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Boolean enabled = this.enabled;

        // The mask covers both setEnabled (0x1) and invalidateAll (0x2); for example, flags 0x1
        // with enabled TRUE select dp_0.
        final long enabledDirtyFlags = (localDirtyFlags & 0x3L);
        final float paddingBottom;
        if (enabledDirtyFlags != 0) {
            // Enabled gives no bottom padding; false or null gives the 24dp dimension, because safeUnbox
            // treats null as false.
            if (safeUnbox(enabled)) {
                localDirtyFlags |= 0x8L;
                paddingBottom = container.getResources().getDimension(R.dimen.dp_0);
            } else {
                localDirtyFlags |= 0x4L;
                paddingBottom = container.getResources().getDimension(R.dimen.dp_24);
            }
        } else {
            // This value is not applied, since the write below tests the same 0x3 mask.
            paddingBottom = 0f;
        }
        if ((localDirtyFlags & 0x3L) != 0) {
            ViewPaddingUtils.setPaddingBottomRounded(container, paddingBottom);
        }
    }
}
