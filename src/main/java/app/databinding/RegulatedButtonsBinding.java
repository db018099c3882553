/*
 * Maps a NestedScrollView screen with a title, a sub-header, a list and two buttons, and its one
 * binding step refreshes the title's visibility. invalidateAll sets bit 0x1, and executeBindings
 * acts on that bit after taking and clearing the mask under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;

import ca.belletro.ab.R;

public final class RegulatedButtonsBinding extends ButtonListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is absent from this table, so that view is found by its binding tag instead of by id.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.subHeader, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.regulatedBtn, 5);
    sViewsWithIds.put(R.id.nonregulatedBtn, 6);
  }

  public long mDirtyFlags = -1L;

  public RegulatedButtonsBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots, one more than the highest index in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views collected by mapBindings
  private RegulatedButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the superclass constructor's parameter type or construction throws
    // ClassCastException.
    super(bindingComponent, root, (TextView) bindings[1], (Button) bindings[6], (RecyclerView) bindings[4],
        (Button) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[3]);
    // Clears the tags that marked the bound views during mapping.
    this.titleText.setTag(null);
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared inside the lock, so bits set during the pass survive for the next one.
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x1, so visibility refreshes only on full rebinds, including the
    // first pass from the constructor.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.updateVisibility(this.titleText);
    }
  }
}
