/*
 * Binding for a questions screen. It passes the mapped button layout, the description and
 * questions recyclers and the scroll view up to RecyclerListBinding. It binds no values:
 * executeBindings only clears the dirty flags, so hasPendingBindings reports true from
 * invalidateAll until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class QuestionsBinding extends RecyclerListBinding {
    /**
     * Maps four ids to slots 1 to 4 of a five-entry array; slot 0 is the scroll view, found by its
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.description_recycler, 2);
        sViewsWithIds.put(R.id.questions_recycler, 3);
        sViewsWithIds.put(R.id.buttons, 4);
    }

    public QuestionsBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private QuestionsBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (DoubleButtonLayout) bindings[4], (RecyclerView) bindings[2],
                (RecyclerView) bindings[3], (NestedScrollView) bindings[0]);
        final TextView header = (TextView) bindings[1];
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing here depends on the flags; clearing them is what ends the pending state.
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
