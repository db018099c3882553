/*
 * Binds a form layout. The public constructor maps the root into 22 slots via sViewsWithIds, and
 * the private one casts them to the views PlanChangeFormBinding2 expects. These include two radio
 * groups with seven radio buttons, a masked input and a DoubleButtonLayout. executeBindings writes
 * no view; it only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PhoneNumberFormBinding extends PlanChangeFormBinding2 {

  /**
   * Ids for slots 1 to 21. Slot 0 has no entry and is the root NestedScrollView; 21 is the highest
   * slot, so 22 slots are requested.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.profileInfoLayout, 3);
    sViewsWithIds.put(R.id.additional_info_label, 4);
    sViewsWithIds.put(R.id.additional_info_layout, 5);
    sViewsWithIds.put(R.id.additional_info_input, 6);
    sViewsWithIds.put(R.id.best_number_label, 7);
    sViewsWithIds.put(R.id.radio_group_best_number, 8);
    sViewsWithIds.put(R.id.radio_button_phone_1, 9);
    sViewsWithIds.put(R.id.radio_button_phone_2, 10);
    sViewsWithIds.put(R.id.radio_button_phone_3, 11);
    sViewsWithIds.put(R.id.radio_button_other, 12);
    sViewsWithIds.put(R.id.other_number_layout, 13);
    sViewsWithIds.put(R.id.phone_number_layout, 14);
    sViewsWithIds.put(R.id.phone_number_text, 15);
    sViewsWithIds.put(R.id.best_time_label, 16);
    sViewsWithIds.put(R.id.radio_group_best_time, 17);
    sViewsWithIds.put(R.id.radio_button_morning, 18);
    sViewsWithIds.put(R.id.radio_button_afternoon, 19);
    sViewsWithIds.put(R.id.radio_button_all_day, 20);
    sViewsWithIds.put(R.id.double_button, 21);
  }

  public long dirtyFlags;

  public PhoneNumberFormBinding(final DataBindingComponent bindingComponent, final View root) {
    // The views are mapped once and handed on to the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private PhoneNumberFormBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Casts follow the superclass parameter order. The time buttons come as afternoon (19),
    // all-day (20), morning (18), then the number buttons as other (12) and phone 1 to 3 (9 to
    // 11), followed by the number group (8) and the time group (17). Keep each slot matched with
    // its sViewsWithIds entry when either changes.
    super(bindingComponent, root,
          (TextInputEditText) bindings[6],
          (TextView) bindings[4],
          (TextView) bindings[7],
          (TextView) bindings[16],
          (DoubleButtonLayout) bindings[21],
          (TextView) bindings[1],
          (LinearLayout) bindings[13],
          (MaskedEditText) bindings[15],
          (RadioButton) bindings[19],
          (RadioButton) bindings[20],
          (RadioButton) bindings[18],
          (RadioButton) bindings[12],
          (RadioButton) bindings[9],
          (RadioButton) bindings[10],
          (RadioButton) bindings[11],
          (RadioGroup) bindings[8],
          (RadioGroup) bindings[17],
          (NestedScrollView) bindings[0]);
    // All bits set: dirty until executeBindings() runs.
    this.dirtyFlags = -1;
    final TextInputLayout additionalInfoLayout = (TextInputLayout) bindings[5];
    final View line = (View) bindings[2];
    final TextInputLayout phoneNumberLayout = (TextInputLayout) bindings[14];
    final LinearLayout profileInfoLayout = (LinearLayout) bindings[3];

    // Only the root scroll view has its tag cleared; the root is then tagged with this binding for
    // lookups.
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
      // Set to 1 so hasPendingBindings stays true until the requested rebind runs executeBindings.
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fromBindingComponentIndex,
      final Object object) {
    // There are no observable fields, so this never asks for a rebind.
    return false;
  }

}
