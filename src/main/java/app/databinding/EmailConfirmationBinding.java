/*
 * Binds the email-confirmation form, which has no bound values: the views are located once, and
 * the flag cycle only satisfies the ViewDataBinding contract. The constructor maps the tree into
 * 12 slots by id alone, with no included layouts, and passes the found views to the superclass.
 * invalidateAll() sets the single dirty bit, and executeBindings() clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EmailConfirmationBinding extends AccountFormBinding2 {

    /**
     * Maps each view id to its slot; slot 0 is the root scroll view, and slots 1 to 11 follow the
     * puts below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public EmailConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the 11 id-mapped views. Passing null for includes means no child
        // bindings are created.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private EmailConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[11], (TextInputEditText) bindings[7], (TextInputEditText) bindings[9], (TextInputLayout) bindings[6], (TextInputLayout) bindings[8], (TextView) bindings[2], (NestedScrollView) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;

        super.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings() reports false after
            // each one.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.subtext, 4);
        sViewsWithIds.put(R.id.emailLabel, 5);
        sViewsWithIds.put(R.id.emailTitle, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.emailTitleConfirm, 8);
        sViewsWithIds.put(R.id.emailConfirm, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.btnContinue, 11);
    }
}
