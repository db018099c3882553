/*
 * Maps a LinearLayout root with an icon and a title found by id, but passes only the root to its
 * superclass, so the mapped children are not kept as fields. There are no bound values, and the
 * dirty mask only marks that the first pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;

public final class MenuCategoryBinding extends SimpleLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.menu_category_title, 2);
  }

  public long mDirtyFlags = -1L;

  public MenuCategoryBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, and the icon and title at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the views collected by mapBindings
  private MenuCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are filled by mapBindings and then dropped here.
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // executeBindings ignores which bits are set, so this value only matters for being
          // non-zero to hasPendingBindings.
          mDirtyFlags = 2L;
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
    // No expressions, so a pass only clears the mask.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
