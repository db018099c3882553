/*
 * Connects an inflated results list, with a header, five top-line text views, a sort view, a list
 * and a more button, to the fields of its base class. Nothing is data-bound: the constructor tags
 * the root and calls invalidateAll, and each executeBindings pass only zeroes the dirty bits.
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

import ca.belletro.ab.R;

public final class TopLineListBinding extends ResultsListBinding {
  /**
   * Slot 0, the root NestedScrollView, has no entry; tvTopLine1 to tvTopLine5 take slots 3 to 7 in
   * order, the same order in which they are passed below.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvHeader, 1);
    VIEW_IDS.put(R.id.divider, 2);
    VIEW_IDS.put(R.id.tvTopLine1, 3);
    VIEW_IDS.put(R.id.tvTopLine2, 4);
    VIEW_IDS.put(R.id.tvTopLine3, 5);
    VIEW_IDS.put(R.id.tvTopLine4, 6);
    VIEW_IDS.put(R.id.tvTopLine5, 7);
    VIEW_IDS.put(R.id.sort_filter_block, 8);
    VIEW_IDS.put(R.id.sort_button, 9);
    VIEW_IDS.put(R.id.recycler, 10);
    VIEW_IDS.put(R.id.more, 11);
  }

  public long dirtyFlags = -1L;

  public TopLineListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
  }

  private TopLineListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six TextView arguments run in a row; keep slot 9 first, then 3 to 7, or the sort view and
    // the top lines swap without a compile error.
    super(bindingComponent, root, (Button) bindings[11], (RecyclerView) bindings[10],
        (NestedScrollView) bindings[0], (TextView) bindings[9], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[7]);
    scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Only clears the bits, so hasPendingBindings turns false after the first pass.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
