/*
 * Wires a question, an answer and a detail RecyclerView inside a FrameLayout root. The views are
 * stored through the parent constructor. The one dirty bit exists only to drive a rebind pass that
 * has nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class QuestionAnswerBinding2 extends ListContainerBinding {

    /**
     * The constructor's invalidateAll call replaces this initial all-bits value with 1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the question, answer and detail list, and slot 0 is the root frame.
        VIEW_IDS.put(R.id.question, 1);
        VIEW_IDS.put(R.id.answer, 2);
        VIEW_IDS.put(R.id.detail_Recycler, 3);
    }

    public QuestionAnswerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is one more than the highest slot, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private QuestionAnswerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The answer is passed before the list and the question, matching the parent constructor
        // rather than the slot order.
        super(bindingComponent, root, (TextView) bindings[2] /* answer (TextView) */, (RecyclerView) bindings[3] /* detail_Recycler (RecyclerView) */, (TextView) bindings[1] /* question (TextView) */, (FrameLayout) bindings[0]);
        // The root frame is the only view whose tag is cleared here.
        this.listContainer.setTag(null);
        // Tagging the root with this binding lets it be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the one bit and requests the first, empty, rebind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing without reading is enough, because no flag selects any work.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between an invalidateAll call and the next pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single rebind bit and schedules a pass through requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // With no observable fields, this always reports no change.
        return false;
    }
}
