/*
 * Switches a claim section between a card and a scroll view according to a nullable Boolean.
 * setPending stores the value and sets a flag bit, and requestRebind schedules executeBindings.
 * executeBindings reads and clears the flags under the lock, then shows one of the two views and
 * hides the other. invalidateAll forces the same pass using the other bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;
import ca.belletro.ab.R;

public final class DisabilityClaimBinding2 extends RecyclerSectionBinding {

  /**
   * Ids for slots 3 to 6. Slots 0 to 2 have no entry; they are the scroll view, card and recycler
   * view whose tags this class clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.openDisabilityClaimSubHeader, 3);
    sViewsWithIds.put(R.id.openDisabilityClaimDetails, 4);
    sViewsWithIds.put(R.id.expectedResolutionDate, 5);
    sViewsWithIds.put(R.id.noInfoText, 6);
  }

  public long dirtyFlags;

  public DisabilityClaimBinding2(final DataBindingComponent bindingComponent, final View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DisabilityClaimBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(root,
          (TextView) bindings[5],
          (TextView) bindings[4],
          (CardView) bindings[1],
          (NestedScrollView) bindings[0],
          (RecyclerView) bindings[2],
          bindingComponent);
    // Starts with all bits set, so the first executeBindings() passes the (dirtyFlags & 3) check.
    this.dirtyFlags = -1;
    final TextView noInfoText = (TextView) bindings[6];
    final TextView openDisabilityClaimSubHeader = (TextView) bindings[3];

    this.cardView.setTag(null);
    this.scrollView.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed inside the lock, so a setPending that arrives during the
    // pass sets a fresh bit and triggers another pass instead of being lost.
    final long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final Boolean pending = this.pending;
    final boolean isPending;
    final boolean isUnexpectedPending;
    // Bit 1 is set by setPending and bit 2 by invalidateAll(); mask 3 covers both. With neither set, no view
    // is touched.
    if ((dirtyFlags & 3) != 0) {
      // safeUnbox turns a null Boolean into false. With pending null, the card is hidden and the
      // scroll view shown; with TRUE, the card shows and the scroll view hides.
      isPending = ViewDataBinding.safeUnbox(pending);
      isUnexpectedPending = ViewDataBinding.safeUnbox(!isPending);
    } else {
      isPending = false;
      isUnexpectedPending = false;
    }

    if ((dirtyFlags & 3) != 0) {
      ViewBindings.setVisible(this.cardView, isPending);
      ViewBindings.setVisible(this.scrollView, isUnexpectedPending);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 2 rather than OR-ing it replaces any bit 1 still pending, but both values fall
      // within the mask 3 that executeBindings checks.
      this.dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fromBindingComponentIndex,
      final Object object) {
    return false;
  }

  @Override
  public final void setPending(final Boolean pending) {
    // The value is stored before the flag is set, so the next executeBindings() reads it.
    this.pending = pending;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    // Observers of property 12 are told of the change before the rebind is queued.
    this.notifyPropertyChanged(12);
    this.requestRebind();
  }

}
