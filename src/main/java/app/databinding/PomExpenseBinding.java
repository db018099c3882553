/*
 * Binds a scrolling expense list screen with a title and two buttons on top of
 * ScrollButtonsBinding. The constructor finds seven views through mapBindings, passes the title,
 * both buttons and the scroll root up, and marks itself dirty. The only binding work, done in
 * executeBindings when bit 0 is set, is a visibility update on the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import app.util.ViewBindings;

public final class PomExpenseBinding extends ScrollButtonsBinding {
    /**
     * Ids start at slot 2. The line, orientation and list views in slots 2 to 4 are found but not
     * handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.orientation, 3);
        sViewsWithIds.put(R.id.pom_expense_list, 4);
        sViewsWithIds.put(R.id.pom_submit_hsa_btn, 5);
        sViewsWithIds.put(R.id.pom_return_to_submit, 6);
    }

    public PomExpenseBinding(DataBindingComponent fragmentComponent, View rootView) {
        this(fragmentComponent, rootView, ViewDataBinding.mapBindings(fragmentComponent, rootView, 7, null, sViewsWithIds));
    }

    private PomExpenseBinding(DataBindingComponent fragmentComponent, View rootView, Object[] bindings) {
        // Asks for 7 slots: slot 0 is the root NestedScrollView, slot 1 the title, slots 2 to 6
        // from sViewsWithIds.
        // Slot 6 is passed before slot 5, so the superclass receives the return button ahead of
        // the submit button.
        super(fragmentComponent, rootView, (TextView) bindings[1], (Button) bindings[6], (Button) bindings[5],
                (NestedScrollView) bindings[0]);
        // Clears the tags used to find the title and root once the references are held.
        scrollTitle.setTag(null);
        scrollContainer.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0 is set only by invalidateAll, so the title's visibility is updated once after each
        // full invalidation.
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindings.updateVisibility(scrollTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false since no observable fields are watched.
        return false;
    }
}
