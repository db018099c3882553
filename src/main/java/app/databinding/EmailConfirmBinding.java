/*
 * Concrete binding for an email confirmation form with two text input fields, a progress bar and
 * two action views. mapBindings fills twelve slots, slot 0 being the root NestedScrollView and
 * slots 1 to 11 the views listed in idIndexMap, and the constructor passes eleven of them to
 * ProgressFormBinding. No variables are bound, so mDirtyFlags only records whether a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EmailConfirmBinding extends ProgressFormBinding {
    /**
     * Keys are view ids and values are slots in the bindings array; the root has no entry and is
     * read from slot 0.
     */
    public static final SparseIntArray idIndexMap;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.name, 2);
        sparseIntArray.put(R.id.description, 3);
        sparseIntArray.put(R.id.email_title, 4);
        sparseIntArray.put(R.id.email_layout, 5);
        sparseIntArray.put(R.id.email, 6);
        sparseIntArray.put(R.id.confirm_email_layout, 7);
        sparseIntArray.put(R.id.confirm_email, 8);
        sparseIntArray.put(R.id.progressBar, 9);
        sparseIntArray.put(R.id.cancel_button, 10);
        sparseIntArray.put(R.id.continue_button, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public EmailConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idIndexMap));
    }

    private EmailConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: cancel, confirm field
        // and its layout, continue, description, email field and its layout, name, progress bar,
        // scroll root, title.
        super(bindingComponent, root
                , (TextView) bindings[10]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[9]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[1]
        );
        // scrollContainer is the superclass field filled from slot 0; its binding tag is cleared
        // once it is held.
        scrollContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after all fields are set, to schedule the first pass.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending mark.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough to make hasPendingBindings return true until the next
            // pass.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
}
