/*
 * Binds a question screen with two radio buttons and a school text field: ten view ids map to
 * slots 1 through 10, and the constructor gathers them into an 11-slot array. It gives nine of
 * them, plus the NestedScrollView root in slot 0, to the superclass. It then clears the scroll
 * view's tag, registers itself on the root, and calls invalidateAll. Pending state lives in one
 * long flag that invalidateAll sets to 1, executeBindings resets to 0, and hasPendingBindings
 * tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;

public final class SchoolQuestionBinding extends RadioChoiceBinding  {

    /**
     * The values index the bindings array, so a change here must be matched by the cast for that
     * slot in the constructor.
     */
    public static final SparseIntArray questionViewIndexes = new SparseIntArray();

    static {
            questionViewIndexes.put(R.id.header, 1);
            questionViewIndexes.put(R.id.divider, 2);
            questionViewIndexes.put(R.id.sub_header, 3);
            questionViewIndexes.put(R.id.question_txt, 4);
            questionViewIndexes.put(R.id.radio_group, 5);
            questionViewIndexes.put(R.id.yes_radio, 6);
            questionViewIndexes.put(R.id.no_radio, 7);
            questionViewIndexes.put(R.id.school_layout, 8);
            questionViewIndexes.put(R.id.school, 9);
            questionViewIndexes.put(R.id.bottom_buttons, 10);
        }

    /**
     * -1 has every bit set, so hasPendingBindings is true from construction until executeBindings
     * first runs.
     */
    public long questionDirtyFlags = -1;

    public SchoolQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is one past the highest slot (10), so every mapped index fits and slot 0 is left for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11 , null , questionViewIndexes)
);
    }
    private SchoolQuestionBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root
            , (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            );
        
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root registration so the binding is complete before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                questionDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (questionDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            questionDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false, so only invalidateAll makes this binding dirty again.
        return false;
    }
}
