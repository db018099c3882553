/*
 * Binds the policy-details form layout to FormBinding2 and is the one binding here whose bind
 * touches views. Eleven slots are mapped and passed to the superclass, three tagged views have
 * their tags cleared, and invalidateAll() sets bit 0x1. When the pending bind runs,
 * executeBindings() snapshots and clears the flags, then refreshes error and footer visibility
 * through ViewBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;

import app.util.ViewBindings;

public final class PolicyDetailsBinding extends FormBinding2 {
    /**
     * Ids start at slot 3; slots 0, 1 and 2 have no id entry and are filled from binding tags by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.external_plan, 5);
        sViewsWithIds.put(R.id.card_holder, 6);
        sViewsWithIds.put(R.id.policy_id_layout, 7);
        sViewsWithIds.put(R.id.policy_id, 8);
        sViewsWithIds.put(R.id.effective_date_layout, 9);
        sViewsWithIds.put(R.id.bottom_buttons, 10);
    }

    public long dirtyFlags = -1L;

    public PolicyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: indices 0 to 10.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private PolicyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Slots 1 and 2, the two tag-only views, are both passed as TextViews; slot 3 (line) is
        // not passed.
        super(bindingComponent, root, (DoubleButtonLayout) binds[10], (DropDown) binds[6], (TextView) binds[4],
                (DatePickerWidget) binds[9], (DropDown) binds[5], (TextView) binds[1],
                (TextInputEditText) binds[8], (NestedScrollView) binds[0], (TextView) binds[2]);

        // These three views were found by their tags, so each tag is cleared after mapping.
        errorView.setTag(null);
        scrollView.setTag(null);
        footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, so a bind scheduled here finds every view already assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Local copy so the checks below work on a snapshot taken under the lock.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reset inside the lock; an invalidation that arrives during the view updates sets a
            // fresh flag and causes another bind instead of being wiped.
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is the initial flag set by invalidateAll(), so both visibility updates run on the first
        // bind.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.updateVisibility(errorView);
            ViewBindings.updateVisibility(footerView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks the live field, not a snapshot.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 ensures executeBindings() refreshes error and footer visibility.
            dirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings(), which leads to the visibility refresh in
        // executeBindings().
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so field changes never re-run the visibility updates.
        return false;
    }
}
