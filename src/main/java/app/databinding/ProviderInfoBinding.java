/*
 * Binding for a FrameLayout of text and image views, mapped over 14 slots. The constructor hands
 * eleven slot views to the parent, clears the binding tags on four texts and the container, and
 * schedules a first bind. Each execution with bit 0x1 set refreshes the visibility of those four
 * texts through ViewBindings.updateVisibility. Since onFieldChange always returns false, only
 * invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class ProviderInfoBinding extends CardInfoBinding {
  /**
   * Slots 5 to 13 are views found only by id. Slots 1 to 4 are the tagged texts and slot 0 is the
   * root FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 5);
    sViewsWithIds.put(R.id.get_directions_btn, 6);
    sViewsWithIds.put(R.id.feeCategoryLayout, 7);
    sViewsWithIds.put(R.id.feeCategoryImageView1, 8);
    sViewsWithIds.put(R.id.feeCategoryImageView2, 9);
    sViewsWithIds.put(R.id.feeCategoryImageView3, 10);
    sViewsWithIds.put(R.id.feeCategoryLabel, 11);
    sViewsWithIds.put(R.id.phoneNumberLayout, 12);
    sViewsWithIds.put(R.id.phoneNumberImageView, 13);
  }

  /**
   * The initial -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ProviderInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  // Receives the views found in the layout by mapBindings
  private ProviderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the layout's view type: slot 5 and slots 8 to 10 are ImageViews, slot 0
    // is the FrameLayout, and the others passed are TextViews. Slots 7, 12 and 13 are mapped but
    // not passed on.
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[5],
        (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10],
        (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[1],
        (TextView) bindings[4], (TextView) bindings[3], (FrameLayout) bindings[0]);
    this.textThird.setTag(null);
    this.textSecond.setTag(null);
    this.textFifth.setTag(null);
    this.textFourth.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies then resets the flags under the lock, so the view updates run outside it and a
      // concurrent invalidation is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindings.updateVisibility(this.textThird);
      ViewBindings.updateVisibility(this.textSecond);
      ViewBindings.updateVisibility(this.textFifth);
      ViewBindings.updateVisibility(this.textFourth);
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
    // No observable fields exist, so reported changes never trigger a rebind.
    return false;
  }
}
