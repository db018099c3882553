/*
 * Binds an answer dialog layout: eight view ids map to slots 1 through 8 of a 9-slot array, and
 * the constructor hands six of those views to the superclass. It then registers itself on the root
 * and marks itself dirty. One long flag holds pending state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class AnswerDialogBinding extends TextRowsBinding  {

    /**
     * Each value is an index into the array mapBindings returns, so these numbers and the
     * bindings[] casts in the constructor must change together; slot 0 has no entry and is cast to
     * the root LinearLayout.
     */
    public static final SparseIntArray answerViewIndexes = new SparseIntArray();

    static {
            answerViewIndexes.put(R.id.view, 1);
            answerViewIndexes.put(R.id.close, 2);
            answerViewIndexes.put(R.id.container, 3);
            answerViewIndexes.put(R.id.question, 4);
            answerViewIndexes.put(R.id.answer, 5);
            answerViewIndexes.put(R.id.answer_button, 6);
            answerViewIndexes.put(R.id.answer2, 7);
            answerViewIndexes.put(R.id.answer2_button, 8);
        }

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long answerDirtyFlags = -1;

    public AnswerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9 , null , answerViewIndexes)
);
    }
    private AnswerDialogBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                answerDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (answerDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            answerDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
