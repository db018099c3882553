/*
 * Abstract holder for the views of a long form. It holds two text inputs, three DatePickerWidget
 * fields with text views around them, an amount TextInputLayout, six RadioGroups, a button pair
 * and a footer, all under one NestedScrollView. The constructor takes every view by position and
 * stores it in a final field; nothing here binds data or tracks changes. Every field is marked
 * non-null, so subclasses are expected to pass a real view for each argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DatePickerFormBinding2 extends ViewDataBinding {
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final DatePickerWidget startDate;

  @NonNull
  public final TextView startError;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final DatePickerWidget endDate;

  @NonNull
  public final TextView endError;

  @NonNull
  public final DoubleButtonLayout buttons;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final DatePickerWidget dateField;

  @NonNull
  public final TextView dateError;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView amountError;

  /**
   * TextInputLayout is the Material container that draws hint and error text for an edit text
   * placed inside it. This is separate from the plain TextView amountError.
   */
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final LinearLayout notesContainer;

  @NonNull
  public final TextView notesError;

  /**
   * Each RadioGroup allows at most one checked RadioButton among its children, and
   * getCheckedRadioButtonId returns -1 when none is checked.
   */
  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioGroup methodGroup;

  @NonNull
  public final RadioGroup stateGroup;

  @NonNull
  public final RadioGroup countryGroup;

  @NonNull
  public final RadioGroup periodGroup;

  @NonNull
  public final RadioGroup statusGroup;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView footerNote;

  @NonNull
  public final LinearLayout footer;

  /**
   * Arguments come in the same order as the field declarations. Adding or removing a view
   * therefore means changing the field list, this signature and every subclass call together.
   */
  public DatePickerFormBinding2(Object _bindingComponent, View _root,
      TextInputEditText nameInput, TextView nameLabel, LinearLayout nameContainer,
      TextView startLabel, DatePickerWidget startDate, TextView startError, TextView endLabel,
      DatePickerWidget endDate, TextView endError, DoubleButtonLayout buttons,
      TextView reasonLabel, DatePickerWidget dateField, TextView dateError, TextView amountLabel,
      LinearLayout amountContainer, TextView amountError, TextInputLayout amountLayout,
      TextInputEditText amountInput, TextView notesLabel, LinearLayout notesContainer,
      TextView notesError, RadioGroup typeGroup, RadioGroup methodGroup, RadioGroup stateGroup,
      RadioGroup countryGroup, RadioGroup periodGroup, RadioGroup statusGroup,
      TextInputEditText searchInput, TextView searchLabel, NestedScrollView scrollView,
      TextView footerLabel, TextView footerNote, LinearLayout footer) {
    // No local fields are tracked for change notifications, so changes have to be written to the
    // views directly.
    super(0, _root, _bindingComponent);
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.nameContainer = nameContainer;
    this.startLabel = startLabel;
    this.startDate = startDate;
    this.startError = startError;
    this.endLabel = endLabel;
    this.endDate = endDate;
    this.endError = endError;
    this.buttons = buttons;
    this.reasonLabel = reasonLabel;
    this.dateField = dateField;
    this.dateError = dateError;
    this.amountLabel = amountLabel;
    this.amountContainer = amountContainer;
    this.amountError = amountError;
    this.amountLayout = amountLayout;
    this.amountInput = amountInput;
    this.notesLabel = notesLabel;
    this.notesContainer = notesContainer;
    this.notesError = notesError;
    this.typeGroup = typeGroup;
    this.methodGroup = methodGroup;
    this.stateGroup = stateGroup;
    this.countryGroup = countryGroup;
    this.periodGroup = periodGroup;
    this.statusGroup = statusGroup;
    this.searchInput = searchInput;
    this.searchLabel = searchLabel;
    this.scrollView = scrollView;
    this.footerLabel = footerLabel;
    this.footerNote = footerNote;
    this.footer = footer;
  }
}
