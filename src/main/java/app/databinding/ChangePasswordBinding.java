/*
 * Binds the change-password form layout: the constructor has mapBindings fill a 12-slot array and
 * passes ten of those views to ListFormBinding. The only value this class pushes into the views is
 * the view model's message, written to errorText. dirtyFlags is the shared state: setViewModel and
 * invalidateAll set bits under the object lock and request a rebind, and executeBindings later
 * takes and clears them before writing the text. The constructor ends with invalidateAll, so the
 * first pass writes the message even if no view model has been set yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layout2.TextBindingAdapter;
import model.ContactViewModel;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordBinding extends ListFormBinding {
    /**
     * Maps layout view ids to their slots in the 12-slot array built by mapBindings; slots 0 and 1
     * have no entry here.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    // Bit 0: view model changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.container, 2);
        viewIdIndex.put(R.id.abc_logo_image, 3);
        viewIdIndex.put(R.id.description_recycler, 4);
        viewIdIndex.put(R.id.current_password_layout, 5);
        viewIdIndex.put(R.id.old_password, 6);
        viewIdIndex.put(R.id.new_password_layout, 7);
        viewIdIndex.put(R.id.new_password, 8);
        viewIdIndex.put(R.id.new_password_confirm_layout, 9);
        viewIdIndex.put(R.id.new_password_confirm, 10);
        viewIdIndex.put(R.id.buttons, 11);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndex));
    }

    // Receives the views found in the layout, indexed as in viewIdIndex
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DoubleButtonLayout) bindings[11], (TextInputLayout) bindings[5],
                (RecyclerView) bindings[4], (TextView) bindings[1], (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[6], (NestedScrollView) bindings[0]);
        this.errorText.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        // Copies and clears the flags in one locked step, so a bit set by another thread during
        // the update stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        ContactViewModel viewModel = this.viewModel;
        String errorMessage = null;
        // Keeps bits 0 and 1. Example: a fresh binding holds 2, setViewModel then makes it 3, and
        // 3 & 3 = 3, so the message is read and written.
        long maskedDirtyFlags = dirtyFlags1 & 3L;
        // With a null view model errorMessage stays null, and that null is still passed to setText
        // below.
        if (maskedDirtyFlags != 0L && viewModel != null) {
            errorMessage = viewModel.message;
        }
        if (maskedDirtyFlags != 0L) {
            TextBindingAdapter.setText(errorText, errorMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so no change notification ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setViewModel(ContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 records the new view model; notifyPropertyChanged(20) informs property
            // listeners and requestRebind schedules executeBindings.
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
