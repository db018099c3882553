/*
 * Binds an update-info layout whose only dynamic work is refreshing the visibility of four text
 * views. The public constructor has mapBindings fill an 11-slot array. The private constructor
 * casts the slots into the base class's parameter order, clears the tags on the bound views and
 * calls invalidateAll. executeBindings copies and clears the flag under the lock, and when bit 0
 * is set calls ViewBindings.updateVisibility on the title, date, amount and status views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class UpdateInfoBinding2 extends UpdateInfoBinding  {
  /**
   * Maps the id-only views to slots 5 through 10. Slots 0 through 4 are the scroll view and the
   * four views updated on rebind.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_container, 5);
    sViewsWithIds.put(R.id.infoCard, 6);
    sViewsWithIds.put(R.id.subtitle_text_container, 7);
    sViewsWithIds.put(R.id.radio_group_layout, 8);
    sViewsWithIds.put(R.id.bottom_buttons, 9);
    sViewsWithIds.put(R.id.btn_add, 10);
  }

  public UpdateInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is the slot count: the highest index, 10, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private UpdateInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, such as bindings[9] first and
    // bindings[0] sixth. A mismatched index or cast throws ClassCastException here.
    super(bindingComponent, root
      , (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[9]
      , (android.widget.Button) bindings[10]
      , (android.widget.TextView) bindings[1]
      , (ca.belletro.ab.payment.views.fragments.preauthorized.UpdateInfoCardLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      );
    // Clears the tags on the four views that executeBindings updates, and on the scroll view.
    this.titleView.setTag(null);
    this.scrollView.setTag(null);
    this.dateView.setTag(null);
    this.amountView.setTag(null);
    this.statusView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0, so the first executeBindings refreshes all four views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0 is the only flag this class reads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones initial value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The four visibility updates run together, so none is refreshed without the others.
    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindings.updateVisibility(this.titleView);
        ViewBindings.updateVisibility(this.dateView);
        ViewBindings.updateVisibility(this.amountView);
        ViewBindings.updateVisibility(this.statusView);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
