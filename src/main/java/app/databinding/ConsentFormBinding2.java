/*
 * Binds a consent form layout whose only dynamic work is refreshing the subtitle's visibility. The
 * public constructor has mapBindings fill an 8-slot array, using sViewsWithIds for the id-only
 * views. The private constructor casts those slots and hands them to the base class, then calls
 * invalidateAll to mark the binding dirty and request a rebind. executeBindings later reads and
 * clears the flag under the lock and calls ViewBindings.updateVisibility when bit 0 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class ConsentFormBinding2 extends SectionBaseBinding  {
  /**
   * Gives each view that has an id but no binding expression its slot index. Slots 0 and 1, which
   * the private constructor reads as the scroll view and the subtitle, are not listed.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header_container, 2);
    sViewsWithIds.put(R.id.desc_1, 3);
    sViewsWithIds.put(R.id.desc_2, 4);
    sViewsWithIds.put(R.id.desc_3, 5);
    sViewsWithIds.put(R.id.accept, 6);
    sViewsWithIds.put(R.id.submit, 7);
  }

  public ConsentFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 is the array size: one more than the highest slot used, which is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ConsentFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // checkbox in slot 6 comes first, so a wrong index or cast throws ClassCastException here.
    super(bindingComponent, root
      , (android.widget.CheckBox) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (android.widget.Button) bindings[7]
      );
    this.subtitleView.setTag(null);
    this.scrollView.setTag(null);
    // Attaches this binding to the root view under R.id.dataBinding so it can be fetched back from
    // that view.
    root.setTag(R.id.dataBinding, this);
    // Leaves bit 0 set, so the first executeBindings applies the visibility update.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because bit 0 is the only flag this class reads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing together under the lock means an invalidateAll that runs after the copy
    // sets the flag again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindings.updateVisibility(this.subtitleView);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
