/*
 * Binding for a NestedScrollView layout containing a header text, a subheader text, a
 * TextInputLayout with its edit text, and a DoubleButtonLayout, mapped over six slots. Every child
 * is found by id and passed to the parent, leaving only the root with a binding tag to clear. With
 * no variables or observable fields, executeBindings just resets the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RemoveReasonBinding extends DoubleButtonFormBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.subHeader, 2);
    sViewsWithIds.put(R.id.remove_reason, 3);
    sViewsWithIds.put(R.id.remove_reason_input, 4);
    sViewsWithIds.put(R.id.doubleButton, 5);
  }

  public long mDirtyFlags = -1L;

  public RemoveReasonBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views found in the layout by mapBindings
  private RemoveReasonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5, 1, 3, 4, 0 and 2 are passed in the parent's parameter order. A cast fails with
    // ClassCastException if a view type in the layout changes.
    super(bindingComponent, root, (DoubleButtonLayout) bindings[5], (TextView) bindings[1],
        (TextInputLayout) bindings[3], (TextInputEditText) bindings[4],
        (NestedScrollView) bindings[0], (TextView) bindings[2]);
    // scrollView is slot 0, the root, so this clears the binding tag that mapBindings used to find
    // it.
    this.scrollView.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets it be looked up again from that
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // There are no observed fields, so any change report is refused.
    return false;
  }
}
