/*
 * Binding for a layout with a close view, a title text and a description text inside a
 * LinearLayout root. The constructor maps seven slots, hands slots 4, 2 and 1 to the parent, and
 * schedules a bind. Each execution with bit 0x1 set refreshes the visibility of the two texts
 * through ViewBindings.updateVisibility. No observable fields exist, so only invalidateAll raises
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class DialogBinding extends SummaryBinding2 {
  /**
   * Slots 3 to 6 hold views found only by id. Slots 0 to 2 are the root and the two tagged texts.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.rootView, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  /**
   * Starts at -1, setting every bit, until the constructor's invalidateAll assigns 0x1.
   */
  public long mDirtyFlags = -1L;

  public DialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views found in the layout by mapBindings
  private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[1]);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that arrives during the update
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.updateVisibility(this.titleText);
      ViewBindings.updateVisibility(this.descriptionText);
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
    // No observable local fields exist, so every change report is refused and no rebind follows.
    return false;
  }
}
