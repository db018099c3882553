/*
 * Binding for a termination row that passes the mapped message, label and value text views up to
 * SummaryRowBinding. It binds no values itself: executeBindings only clears the flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class TerminationBinding extends SummaryRowBinding {
    /**
     * Message, label and value take slots 1 to 3; slot 0 is the LinearLayout whose tag the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.terminationLabel, 2);
        sViewsWithIds.put(R.id.terminationValue, 3);
    }

    public TerminationBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private TerminationBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The casts must match the id map above: slot 1 is the message, 2 the label and 3 the
        // value.
        super(component, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // A full rebind sets bit 0x1. Nothing reads it, but hasPendingBindings reports true
            // until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
