/*
 * Concrete binding for a two-text layout whose slot 0 is a NestedScrollView, with no bound
 * variables. mapBindings uses the two-entry id table to place the question and answer TextViews in
 * slots 1 and 2. The constructor passes them to TwoLabelBinding, and rebinding only clears a dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ca.belletro.ab.R;

public final class QuestionAnswerBinding extends TwoLabelBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        QuestionAnswerBinding.sViewsWithIds.put(R.id.question, 1);
        QuestionAnswerBinding.sViewsWithIds.put(R.id.answer, 2);
    }
    
    public QuestionAnswerBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        // The array length 3 covers slot 0 plus the two mapped slots.
        this(component, view, mapBindings(component, view, 3, null, QuestionAnswerBinding.sViewsWithIds));
    }
    
    private QuestionAnswerBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] views) {
        // Slot 2, from R.id.answer, is passed before slot 1, from R.id.question, so the superclass
        // receives them in that order.
        super(component, view, (TextView)views[2], (TextView)views[1]);
        // -1 keeps hasPendingBindings true until invalidateAll replaces it with 1 and the first
        // executeBindings clears it.
        this.dirtyFlags = -1L;
        ((NestedScrollView)views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return 0L != this.dirtyFlags;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int fieldId, final int propertyId, final Object object) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the two texts, so the pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }
}
