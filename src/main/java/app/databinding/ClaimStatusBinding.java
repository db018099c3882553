/*
 * Builds the binding for a claim status screen with eleven mapped views: the NestedScrollView root
 * in slot 0 and ten views found by resource id in slots 1 to 10. No expressions are bound, so the
 * dirty mask only marks that a first pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class ClaimStatusBinding extends ScrollDetailBinding {
  /**
   * Maps resource id to slot index, so mapBindings can place views that have ids but no binding
   * expressions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.sub_header, 3);
    sViewsWithIds.put(R.id.claim_number_label, 4);
    sViewsWithIds.put(R.id.next_step_text_instruction, 5);
    sViewsWithIds.put(R.id.next_step_text_instruction_1, 6);
    sViewsWithIds.put(R.id.next_step_text_instruction_2, 7);
    sViewsWithIds.put(R.id.next_step_text_instruction_3, 8);
    sViewsWithIds.put(R.id.questions_instruction, 9);
    sViewsWithIds.put(R.id.view_claim_status_btn, 10);
  }

  public long mDirtyFlags = -1L;

  public ClaimStatusBinding(DataBindingComponent bindingComponent, View root) {
    // Slot count 11 is one more than the highest index in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views collected by mapBindings
  private ClaimStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of order, and each cast must match the superclass constructor's
    // parameter type or construction fails with ClassCastException.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5],
        (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
        (NestedScrollView) bindings[0], (TextView) bindings[3], (Button) bindings[10]);
    // Clears the tag that marked the root during mapping.
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 1L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, and clearing the mask makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
