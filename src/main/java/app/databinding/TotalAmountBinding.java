/*
 * Maps a CardView root and seven views found by id, and passes four text views, from slots 7, 6, 1
 * and 3, to the superclass. No values are bound: invalidateAll sets bit 0x1 and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class TotalAmountBinding extends FourTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.individual, 1);
    sViewsWithIds.put(R.id.total_amount_title, 2);
    sViewsWithIds.put(R.id.total_amount_text, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.details_title, 5);
    sViewsWithIds.put(R.id.drug_amount, 6);
    sViewsWithIds.put(R.id.cap_exclusion_amount, 7);
  }

  public long mDirtyFlags = -1L;

  public TotalAmountBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots, one more than the highest index, 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views collected by mapBindings
  private TotalAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 4 and 5 are filled by mapBindings but not passed on, and each cast must match the
    // parameter type it lands in.
    super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[1],
        (TextView) bindings[3]);
    ((CardView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this object.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Any non-zero value keeps hasPendingBindings true until the next pass.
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
    // No expressions, so clearing the mask is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
