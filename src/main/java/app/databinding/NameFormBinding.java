/*
 * Connects an inflated personal-details form, with first, middle and last name fields, gender and
 * relationship drop-downs, a birth date field, an id number and bottom buttons, to the fields of
 * its base class. It binds no data: executeBindings only clears the dirty bits, so its sole effect
 * is to end the pending state that the constructor's invalidateAll starts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NameFormBinding extends DropDownFormBinding4 {
  /**
   * Slot 0 is the root ScrollView and has no id entry here.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.header, 1);
    VIEW_IDS.put(R.id.sub_header, 2);
    VIEW_IDS.put(R.id.top_message, 3);
    VIEW_IDS.put(R.id.divider, 4);
    VIEW_IDS.put(R.id.firstname, 5);
    VIEW_IDS.put(R.id.firstname_edit_text, 6);
    VIEW_IDS.put(R.id.middlename, 7);
    VIEW_IDS.put(R.id.middlename_edit_text, 8);
    VIEW_IDS.put(R.id.lastname, 9);
    VIEW_IDS.put(R.id.lastname_edit_text, 10);
    VIEW_IDS.put(R.id.gender, 11);
    VIEW_IDS.put(R.id.relationship, 12);
    VIEW_IDS.put(R.id.birthdate, 13);
    VIEW_IDS.put(R.id.birthdate_edit_text, 14);
    VIEW_IDS.put(R.id.id_number_title, 15);
    VIEW_IDS.put(R.id.id_number, 16);
    VIEW_IDS.put(R.id.bottom_buttons, 17);
  }

  /**
   * Starts at -1 so every bit is set; executeBindings is the only place it returns to zero.
   */
  public long dirtyFlags = -1L;

  public NameFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }

  private NameFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four TextInputEditText, three TextInputLayout and two DropDown arguments sit in a
    // non-obvious order, birth date first and middle name edit text near the end, so a misordered
    // call compiles silently.
    super(bindingComponent, root, (TextInputLayout) bindings[13], (TextInputEditText) bindings[14],
        (DoubleButtonLayout) bindings[17], (TextInputLayout) bindings[5],
        (TextInputEditText) bindings[6], (DropDown) bindings[11], (TextView) bindings[16],
        (TextInputLayout) bindings[9], (TextInputEditText) bindings[10],
        (TextInputEditText) bindings[8], (DropDown) bindings[12]);
    ((ScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a pass just resets the bits and hasPendingBindings turns
      // false.
      dirtyFlags = 0L;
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
