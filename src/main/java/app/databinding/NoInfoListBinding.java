/*
 * Connects an inflated list screen, with a filter TextView, a card, a list, a more button and a
 * second button, to the fields of its base class. No data is bound: the constructor tags the root
 * and calls invalidateAll, and executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.R;

public final class NoInfoListBinding extends CardListBinding5 {
  /**
   * Slot 0 is the root NestedScrollView and needs no entry; the highest slot, 6, is why the array
   * below has 7 slots.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.filterButton, 1);
    VIEW_IDS.put(R.id.cardNoInfoDisplay, 2);
    VIEW_IDS.put(R.id.noInfoText, 3);
    VIEW_IDS.put(R.id.recycler, 4);
    VIEW_IDS.put(R.id.more, 5);
    VIEW_IDS.put(R.id.submitAnotherClaim, 6);
  }

  public long dirtyFlags = -1L;

  public NoInfoListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private NoInfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5 and 6 are both Buttons, so swapping them compiles but wires the wrong button.
    super(bindingComponent, root, (CardView) bindings[2], (TextView) bindings[1],
        (Button) bindings[5], (RecyclerView) bindings[4], (NestedScrollView) bindings[0],
        (Button) bindings[6]);
    scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clearing the bits is all a pass does here, which ends the pending state set by the
    // constructor.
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
