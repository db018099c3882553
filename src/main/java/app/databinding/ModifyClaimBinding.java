/*
 * Binds two nullable flags to a claim list card. showEmpty (bit 0x1) drives the card background,
 * showError (bit 0x2) drives the container colour, and invalidateAll (bit 0x4) also refreshes
 * title and subtitle visibility. Each setter sets its bit, notifies listeners and requests a
 * rebind. executeBindings snapshots and clears the mask under the lock, then touches only the
 * views whose bits are set. mapBindings fills twelve slots: indexes 4 to 11 by resource id, and
 * the rest, including the FrameLayout root at 0, by binding tag.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;

import ca.belletro.ab.R;

import androidx.appcompat.content.res.AppCompatResources;

public final class ModifyClaimBinding extends SectionListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.inner_Recycler, 4);
    sViewsWithIds.put(R.id.ModifyClaimContainer, 5);
    sViewsWithIds.put(R.id.action_label, 6);
    sViewsWithIds.put(R.id.modifyItem, 7);
    sViewsWithIds.put(R.id.llHelperContainer, 8);
    sViewsWithIds.put(R.id.imgHelper, 9);
    sViewsWithIds.put(R.id.tvModifyDateLabel, 10);
    sViewsWithIds.put(R.id.tvModifyDate, 11);
  }

  public long mDirtyFlags = -1L;

  public ModifyClaimBinding(DataBindingComponent bindingComponent, View root) {
    // Twelve slots, one more than the highest index in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  // Receives the views collected by mapBindings
  private ModifyClaimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], (LinearLayout) bindings[5], (CardView) bindings[1],
        (TextView) bindings[2], (ImageView) bindings[9], (RecyclerView) bindings[4], (LinearLayout) bindings[8],
        (TextView) bindings[7], (TextView) bindings[11], (FrameLayout) bindings[0]);
    // Clears the tags that marked the bound views during mapping.
    this.titleText.setTag(null);
    this.cardView.setTag(null);
    this.subtitleText.setTag(null);
    this.progressContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Bit 0x4 is the only bit that triggers the visibility refresh, and it also covers both
          // background updates.
          mDirtyFlags = 4L;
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
      // Cleared inside the lock, so a setter that runs mid-pass keeps its bit for the next pass.
      mDirtyFlags = 0;
    }
    Boolean firstStateValue = showEmpty;
    Boolean secondStateValue = showError;
    // Example: setShowEmpty(true) leaves 0x1. Then 0x1 & 0x5 is non-zero, so the card drawable is
    // loaded, 0x1 & 0x6 is zero, so the container colour is skipped, and 0x1 & 0x4 is zero, so
    // visibility is not refreshed.
    long firstStateDirty = dirtyFlags & 0x5L;
    Drawable cardViewBackground;
    if (firstStateDirty != 0) {
      // A null showEmpty unboxes to false.
      boolean jFirstStateValueBoolean = ViewDataBinding.safeUnbox(firstStateValue);
      if (firstStateDirty != 0) {
        // Branch bits are written only to the local copy, and none of the later masks include
        // them.
        dirtyFlags |= jFirstStateValueBoolean ? 0x10L : 0x8L;
      }
      // The drawable is resolved against the card's own context, so it follows that context's
      // theme.
      cardViewBackground = AppCompatResources.getDrawable(this.cardView.getContext(), R.drawable.border_bottom_gray);
    } else {
      cardViewBackground = null;
    }
    long secondStateDirty = dirtyFlags & 0x6L;
    int containerColor;
    if (secondStateDirty != 0) {
      // A null showError unboxes to false, which selects grey_bg.
      boolean jSecondStateValue = ViewDataBinding.safeUnbox(secondStateValue);
      if (secondStateDirty != 0) {
        dirtyFlags |= jSecondStateValue ? 0x40L : 0x20L;
      }
      FrameLayout container;
      int colorRes;
      // White background when set, grey otherwise
      if (jSecondStateValue) {
        container = this.progressContainer;
        colorRes = android.R.color.white;
      } else {
        container = this.progressContainer;
        colorRes = R.color.grey_bg;
      }
      containerColor = ViewDataBinding.getColorFromResource(container, colorRes);
    } else {
      // This is read only when 0x6 matches, and in that case the branch above has assigned it.
      containerColor = 0;
    }
    // Only invalidateAll sets 0x4, so visibility refreshes on full rebinds only, including the
    // first pass started by the constructor.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindings.updateVisibility(this.titleText);
      ViewBindings.updateVisibility(this.subtitleText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.cardView.setBackground(cardViewBackground);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A new ColorDrawable is created on each pass where bit 0x2 or 0x4 is set.
      this.progressContainer.setBackground(new ColorDrawable(containerColor));
    }
  }

  @Override
  public final void setShowEmpty(Boolean ShowEmpty) {
    this.showEmpty = ShowEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told before the rebind is scheduled.
    notifyPropertyChanged(10);
    requestRebind();
  }
  @Override
  public final void setShowError(Boolean ShowError) {
    this.showError = ShowError;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies the change, then requests the pass that recolours the container.
    notifyPropertyChanged(13);
    requestRebind();
  }
}
