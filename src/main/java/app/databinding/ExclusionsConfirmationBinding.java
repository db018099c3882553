/*
 * Binds an exclusions-confirmation layout with no variables. It maps seven slots and hands four of
 * them to the base class. Its dirty flag only signals whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ExclusionsConfirmationBinding extends ButtonBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.exclusionsConfirmationHeaderContainer, 1);
        viewIdToIndex.put(R.id.exclusionsConfirmationHeader, 2);
        viewIdToIndex.put(R.id.exclusionCard, 3);
        viewIdToIndex.put(R.id.exclusionCardText, 4);
        viewIdToIndex.put(R.id.exclusionsConfirmationText, 5);
        viewIdToIndex.put(R.id.exclusionsConfirmationHomeButton, 6);
    }

    public long mDirtyFlags = -1L;

    public ExclusionsConfirmationBinding(androidx.databinding.DataBindingComponent obj, final View root) {
        // Seven slots: the root in slot 0 plus the six ids listed in the static block.
        this(obj, root, ViewDataBinding.mapBindings(obj, root, 7, null, viewIdToIndex));
    }

    // Receives the views mapped once from the inflated layout.
    private ExclusionsConfirmationBinding(androidx.databinding.DataBindingComponent obj, final View root, final Object[] object) {
        // Slots 1 and 3 are mapped but not passed on, so this binding keeps no reference to them.
        // Slot 0 is used only to clear its tag.
        super(obj, root,
                (TextView) object[4],
                (TextView) object[2],
                (Button) object[6],
                (TextView) object[5]);
        ((ScrollView) object[0]).setTag(null);
        // Registers this binding on the root, so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, since executeBindings only clears the flags.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // No fields are observed, so changes never reach this binding.
        return false;
    }
}
