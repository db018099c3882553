/*
 * Binds a return-to-work form layout that has no bound data. The public constructor has
 * mapBindings resolve 29 slots, with sViewsWithIds naming the id-only views. The private
 * constructor casts those slots into the base class's parameter order, clears the scroll view's
 * tag and requests a first rebind. Since nothing is bound, executeBindings only clears the dirty
 * flags, and hasPendingBindings reports true just until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ca.belletro.ab.R;

public final class ReturnToWorkFormBinding extends ClaimDatesBinding  {
  /**
   * Maps 28 view ids to slots 1 through 28. Slot 0 is the scroll view, which the private
   * constructor reads from bindings[0].
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.sub_header, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.profileInfoLayout, 4);
    sViewsWithIds.put(R.id.seen_practitioner_label, 5);
    sViewsWithIds.put(R.id.radio_group_seen_practitioner, 6);
    sViewsWithIds.put(R.id.seen_practitioner_layout, 7);
    sViewsWithIds.put(R.id.practitioner_name_label, 8);
    sViewsWithIds.put(R.id.practitioner_name_layout, 9);
    sViewsWithIds.put(R.id.practitioner_name_text, 10);
    sViewsWithIds.put(R.id.seen_practitioner_date_label, 11);
    sViewsWithIds.put(R.id.seen_practitioner_date, 12);
    sViewsWithIds.put(R.id.return_to_work_label, 13);
    sViewsWithIds.put(R.id.radio_group_return_to_work, 14);
    sViewsWithIds.put(R.id.return_to_work_layout, 15);
    sViewsWithIds.put(R.id.return_to_work_date_label, 16);
    sViewsWithIds.put(R.id.return_to_work_date, 17);
    sViewsWithIds.put(R.id.not_return_to_work_layout, 18);
    sViewsWithIds.put(R.id.not_return_to_work_label, 19);
    sViewsWithIds.put(R.id.not_return_to_work_description_layout, 20);
    sViewsWithIds.put(R.id.not_return_to_work_description_input, 21);
    sViewsWithIds.put(R.id.have_family_doctor_label, 22);
    sViewsWithIds.put(R.id.radio_group_have_family_doctor, 23);
    sViewsWithIds.put(R.id.family_doctor_layout, 24);
    sViewsWithIds.put(R.id.doctor_name_label, 25);
    sViewsWithIds.put(R.id.doctor_name_layout, 26);
    sViewsWithIds.put(R.id.doctor_name_text, 27);
    sViewsWithIds.put(R.id.double_button, 28);
  }

  public ReturnToWorkFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 29 is the slot count: the highest index, 28, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }
  private ReturnToWorkFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameters, not slot order. For example, the first
    // is bindings[25] (doctor_name_label) and the second is bindings[27] (doctor_name_text). A
    // mismatched index or cast throws ClassCastException here or puts a view in the wrong field.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[25]
      , (com.google.android.material.textfield.TextInputEditText) bindings[27]
      , (ca.belletro.ab.common.view.DoubleButtonLayout) bindings[28]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[21]
      , (android.widget.TextView) bindings[19]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.TextView) bindings[8]
      , (com.google.android.material.textfield.TextInputEditText) bindings[10]
      , (android.widget.RadioGroup) bindings[23]
      , (android.widget.RadioGroup) bindings[14]
      , (android.widget.RadioGroup) bindings[6]
      , (ca.belletro.ab.common.view.DatePickerWidget) bindings[17]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[13]
      , (android.widget.LinearLayout) bindings[15]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (ca.belletro.ab.common.view.DatePickerWidget) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[2]
       );
    // Only the scroll view has its tag cleared. The other views keep whatever tag the layout gave
    // them.
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets bit 0 and asks for a rebind, so pending bindings show until the first executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones value left by the field initializer with
        // 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the initial all-ones value, reports pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // With nothing to apply, clearing the flags under the lock is all a rebind does. Afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
