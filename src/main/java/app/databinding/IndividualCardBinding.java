/*
 * Connects an inflated card layout, with a header, a yes/no radio question and bottom buttons, to
 * the fields of its base class. The public constructor maps the view tree into a fifteen-slot
 * array; the private one casts the slots to the base fields, tags the root with this binding and
 * marks it dirty. Each executeBindings pass then clears the dirty bits and, when bit 1 was set,
 * refreshes the header through ViewBindings.updateVisibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewBindings;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public final class IndividualCardBinding extends RadioChoiceBinding2 {
  /**
   * Maps layout ids to slots in the bindings array; slots 0 and 1 are not listed, so they are
   * filled from view tags rather than ids, and those are the two views whose tags are cleared in
   * the constructor.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.divider, 2);
    VIEW_IDS.put(R.id.sub_header, 3);
    VIEW_IDS.put(R.id.disabilitySubHeader_txt, 4);
    VIEW_IDS.put(R.id.individualCard, 5);
    VIEW_IDS.put(R.id.cardTitle, 6);
    VIEW_IDS.put(R.id.nameField, 7);
    VIEW_IDS.put(R.id.question_txt, 8);
    VIEW_IDS.put(R.id.question_label, 9);
    VIEW_IDS.put(R.id.radio_group, 10);
    VIEW_IDS.put(R.id.yes_radio, 11);
    VIEW_IDS.put(R.id.no_radio, 12);
    VIEW_IDS.put(R.id.disabilityFooter_txt, 13);
    VIEW_IDS.put(R.id.bottom_buttons, 14);
  }

  /**
   * Pending-work bits; -1 sets every bit, so hasPendingBindings reports true from the start until
   * the constructor's invalidateAll narrows it to bit 1.
   */
  public long dirtyFlags = -1L;

  public IndividualCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
  }

  private IndividualCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (DoubleButtonLayout) bindings[14], (TextView) bindings[13],
        (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[7],
        (RadioButton) bindings[12], (TextView) bindings[9], (TextView) bindings[8],
        (RadioGroup) bindings[10], (NestedScrollView) bindings[0], (TextView) bindings[3],
        (RadioButton) bindings[11]);
    headerText.setTag(null);
    scrollView.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets it be found from the view, and
    // invalidateAll schedules the first pass so the header is updated without a caller asking.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      // Bits are read and cleared together under the lock, so a bit set by another thread after
      // this point is kept for the next pass instead of being wiped.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    if ((flags & 1L) != 0L) {
      ViewBindings.updateVisibility(headerText);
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
