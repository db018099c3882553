/*
 * Binds a yes/no question form layout to RadioFormBinding3. All twelve mapped slots, the root
 * scroll view plus eleven ids, are passed to the superclass in its parameter order; the binding
 * then registers on the root and queues one bind. That bind sets no view content and only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class QuestionBinding2 extends RadioFormBinding3 {
    /**
     * Ids fill slots 1 to 11; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.rdoGroupQuestion, 2);
        sViewsWithIds.put(R.id.rdoBtnYes, 3);
        sViewsWithIds.put(R.id.rdoBtnNo, 4);
        sViewsWithIds.put(R.id.detail_Recycler, 5);
        sViewsWithIds.put(R.id.entry_form_layout, 6);
        sViewsWithIds.put(R.id.detail_layout, 7);
        sViewsWithIds.put(R.id.detail_edit_text, 8);
        sViewsWithIds.put(R.id.remainingChars, 9);
        sViewsWithIds.put(R.id.btn_addAnotherRecord, 10);
        sViewsWithIds.put(R.id.question_bottom_buttons, 11);
    }

    public long dirtyFlags = -1L;

    public QuestionBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Takes the mapped views so they can be handed to the superclass constructor.
    private QuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Superclass order differs from slot order: btn_addAnotherRecord (10) first, then
        // detail_edit_text (8), detail_layout (7), detail_Recycler (5), entry_form_layout (6),
        // question (1), bottom buttons (11), rdoBtnNo (4) before rdoBtnYes (3), the group (2),
        // remainingChars (9) and the root (0).
        super(bindingComponent, root, (Button) binds[10], (TextInputEditText) binds[8],
                (TextInputLayout) binds[7], (RecyclerView) binds[5], (LinearLayout) binds[6],
                (TextView) binds[1], (DoubleButtonLayout) binds[11], (RadioButton) binds[4],
                (RadioButton) binds[3], (RadioGroup) binds[2], (TextView) binds[9], (ScrollView) binds[0]);

        // Clears the root scroll view's tag after mapping.
        scrollView.setTag(null);
        // Registration makes the binding retrievable through DataBindingUtil.getBinding(root).
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No question text or radio state is bound; only the flags reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Shares the lock with the writers so the check sees their latest value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Queues the first pending bind.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // False for any change, as no observable fields are registered.
        return false;
    }
}
