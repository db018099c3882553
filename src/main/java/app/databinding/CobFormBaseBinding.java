/*
 * Holds final references to the views of a form layout with yes/no radio options, a date picker,
 * two cards, a text block and action buttons, for subclasses that locate those views and pass them
 * in. Every reference is set once in the constructor and never changes afterwards, so a subclass
 * must supply all of them at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class CobFormBaseBinding extends ViewDataBinding {
  public final DoubleButtonLayout buttonLayout;

  public final Button actionButton;

  public final LinearLayout contentLayout;

  public final CardView cobInfoCard;

  public final CardView cardView;

  public final TextView headerText;

  public final TextView subHeaderText;

  public final TextView descriptionText;

  public final TextView externalCobWarning;

  public final TextView terminationTitle;

  /**
   * The yes and no options are kept next to radioGroup; the checked state lives only in these
   * views, and this class stores no selection.
   */
  public final RadioButton yesCobOption;

  public final RadioButton noCobOption;

  public final TextView infoText;

  public final RadioGroup radioGroup;

  /**
   * scrollContainer is a NestedScrollView, unlike the plain ScrollView roots used by some sibling
   * bindings.
   */
  public final NestedScrollView scrollContainer;

  public final TextView terminationLabel;

  public final DatePickerWidget datePicker;

  public final RadioButton terminationYesOption;

  public final RadioButton terminationNoOption;

  /**
   * Copies each view argument into the field of the same name. No argument is checked, so a null
   * passed by a subclass stays null in that field.
   */
  public CobFormBaseBinding(Object _bindingComponent, View _root,
      DoubleButtonLayout buttonLayout, Button actionButton, LinearLayout contentLayout,
      CardView cobInfoCard, CardView cardView, TextView headerText, TextView subHeaderText,
      TextView descriptionText, TextView externalCobWarning, TextView terminationTitle,
      RadioButton yesCobOption, RadioButton noCobOption, TextView infoText, RadioGroup radioGroup,
      NestedScrollView scrollContainer, TextView terminationLabel, DatePickerWidget datePicker,
      RadioButton terminationYesOption, RadioButton terminationNoOption) {
    super(0, _root, _bindingComponent);
    this.buttonLayout = buttonLayout;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.cobInfoCard = cobInfoCard;
    this.cardView = cardView;
    this.headerText = headerText;
    this.subHeaderText = subHeaderText;
    this.descriptionText = descriptionText;
    this.externalCobWarning = externalCobWarning;
    this.terminationTitle = terminationTitle;
    this.yesCobOption = yesCobOption;
    this.noCobOption = noCobOption;
    this.infoText = infoText;
    this.radioGroup = radioGroup;
    this.scrollContainer = scrollContainer;
    this.terminationLabel = terminationLabel;
    this.datePicker = datePicker;
    this.terminationYesOption = terminationYesOption;
    this.terminationNoOption = terminationNoOption;
  }
}
