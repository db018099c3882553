/*
 * Maps a ConstraintLayout root plus an ID text, a name text and a guideline, which resource id
 * places in slots 1 to 3. Nothing is bound, so the dirty mask only records that a first pass is
 * pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class IdNameBinding extends GuidelineBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ID_number, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.guideline, 3);
  }

  public long mDirtyFlags = -1L;

  public IdNameBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root in slot 0, then the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views collected by mapBindings
  private IdNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is not passed up; the next line only clears its tag.
    super(bindingComponent, root, (TextView) bindings[1], (Guideline) bindings[3], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // No expressions, so clearing the mask is all that a pass does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
