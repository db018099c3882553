/*
 * Holds typed, final handles to the views of a form: title, subtitle and label text, two text
 * inputs with their Material layouts and helper text, a masked input with its layout, three error
 * texts, a drop-down, a submit button and two footer lines, plus a mutable change-request model. A
 * concrete subclass supplies the nineteen views in one constructor call and implements
 * setPlanChangeRequest to bind that model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PlanChangeFormBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until setPlanChangeRequest or other
   * code assigns it; read it with a null check.
   */
  public BeltaLixChangeRequestModel planChangeRequest;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputEditText secondInput;

  public final TextInputLayout secondInputLayout;

  public final TextView firstHelperText;

  public final TextView secondHelperText;

  public final MaskedEditText maskedInput;

  public final TextInputLayout maskedInputLayout;

  public final TextView errorText1;

  public final TextView errorText2;

  public final TextView errorText3;

  public final Button submitButton;

  public final DropDown dropDown;

  public final TextView footerText1;

  public final TextView footerText2;

  /**
   * Ten parameters are TextView and three are TextInputLayout, so a misordered call still
   * compiles; keep this order in step with the subclass.
   */
  public PlanChangeFormBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView titleText, TextView subtitleText, TextView labelText,
      TextInputEditText firstInput, TextInputLayout firstInputLayout,
      TextInputEditText secondInput, TextInputLayout secondInputLayout, TextView firstHelperText,
      TextView secondHelperText, MaskedEditText maskedInput, TextInputLayout maskedInputLayout,
      TextView errorText1, TextView errorText2, TextView errorText3, Button submitButton,
      DropDown dropDown, TextView footerText1, TextView footerText2) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.firstHelperText = firstHelperText;
    this.secondHelperText = secondHelperText;
    this.maskedInput = maskedInput;
    this.maskedInputLayout = maskedInputLayout;
    this.errorText1 = errorText1;
    this.errorText2 = errorText2;
    this.errorText3 = errorText3;
    this.submitButton = submitButton;
    this.dropDown = dropDown;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
  }

  /**
   * Abstract, so each concrete subclass decides how the model reaches the views; this class only
   * declares the field that subclass may use.
   */
  public abstract void setPlanChangeRequest(BeltaLixChangeRequestModel planChangeRequest);
}
