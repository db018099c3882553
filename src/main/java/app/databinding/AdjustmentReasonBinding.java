/*
 * Binds an adjustment reason form whose root is a NestedScrollView and which includes the
 * statement_id_section layout as a nested binding. The constructor fills 17 slots in one
 * mapBindings pass, using sIncludes for the included layout and sViewsWithIds for the rest, then
 * passes them to TextInputBinding. Work for the nested binding is chained through buttonBar:
 * invalidateAll, executeBindings and hasPendingBindings each forward to it after handling this
 * binding's own flags. Bit 1 of mDirtyFlags marks a full invalidation and bit 0 a change reported
 * through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AdjustmentReasonBinding extends TextInputBinding {
    /**
     * Describes one include: inside the ConstraintLayout in slot 1, statement_id_section is
     * inflated into slot 2 as its own binding; the 17 must match the slot count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"statement_id_section"}, new int[]{2}, new int[]{R.layout.statement_id_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.invisibleDividerStatementNumber, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.individualLabel, 6);
        sViewsWithIds.put(R.id.individual, 7);
        sViewsWithIds.put(R.id.selectAllContainer, 8);
        sViewsWithIds.put(R.id.checkbox_select_all_claim, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.more, 12);
        sViewsWithIds.put(R.id.adjustment_reason, 13);
        sViewsWithIds.put(R.id.adjustment_reason_input, 14);
        sViewsWithIds.put(R.id.backToClaims, 15);
        sViewsWithIds.put(R.id.doubleButton, 16);
    }

    public AdjustmentReasonBinding(DataBindingComponent fragmentComponent, View rootView) {
        this(fragmentComponent, rootView, ViewDataBinding.mapBindings(fragmentComponent, rootView, 17, sIncludes, sViewsWithIds));
    }

    private AdjustmentReasonBinding(DataBindingComponent fragmentComponent, View rootView, Object[] bindings) {
        super(fragmentComponent, rootView, (TextInputLayout) bindings[13], (TextInputEditText) bindings[14], (Button) bindings[15],
                (AppCompatCheckBox) bindings[9], (DoubleButtonLayout) bindings[16], (TextView) bindings[3], (TextView) bindings[7], (Button) bindings[12], (RecyclerView) bindings[11], (NestedScrollView) bindings[0],
                (CardView) bindings[8], (TitleLayoutBinding) bindings[2]);
        ((ConstraintLayout) bindings[1]).setTag(null);
        inputScroll.setTag(null);
        // Registers the buttonBar binding held by the superclass as contained in this one, and
        // only when it is present.
        ViewDataBinding binding = buttonBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work right after this binding's flags are cleared, so
        // one rebind of the parent also refreshes the included layout.
        executeBindingsOn(buttonBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so the parent is not
        // treated as up to date while its child is dirty.
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The nested binding is invalidated as well, so the next rebind refreshes both.
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 is watched; any other id is ignored and reports no change.
        if (localFieldId != 0) {
            return false;
        }
        TitleLayoutBinding statementIdSection = (TitleLayoutBinding) object;
        // Only property id 0 sets bit 0; other property ids on the same object return false
        // without marking anything dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }
}
