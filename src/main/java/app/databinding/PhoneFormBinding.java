/*
 * Abstract holder for a form with three plain text inputs and one MaskedEditText, each paired with
 * a TextInputLayout, plus a fourth input, two drop-downs, a progress bar and a submit button. The
 * class only stores these references; a concrete subclass maps the views and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PhoneFormBinding extends ViewDataBinding {

  public final TextInputEditText firstInput;
  public final TextInputLayout firstInputLayout;
  public final MaskedEditText maskedInput;
  public final TextInputLayout maskedInputLayout;
  public final TextInputEditText secondInput;
  public final TextInputLayout secondInputLayout;
  public final ProgressBar progressBar;
  public final DropDown dropDown;
  public final TextInputEditText thirdInput;
  public final TextInputLayout thirdInputLayout;
  public final TextInputEditText fourthInput;
  public final TextInputLayout fourthInputLayout;
  public final DropDown secondDropDown;
  public final Button submitButton;


  /**
   * Each edit text comes directly before its layout in the parameter list, matching the field
   * order. Because most arguments share a type, a swapped pair would compile and bind the wrong
   * view.
   */
  public PhoneFormBinding(
    Object bindingComponent,
    View root,
    TextInputEditText firstInput,
    TextInputLayout firstInputLayout,
    MaskedEditText maskedInput,
    TextInputLayout maskedInputLayout,
    TextInputEditText secondInput,
    TextInputLayout secondInputLayout,
    ProgressBar progressBar,
    DropDown dropDown,
    TextInputEditText thirdInput,
    TextInputLayout thirdInputLayout,
    TextInputEditText fourthInput,
    TextInputLayout fourthInputLayout,
    DropDown secondDropDown,
    Button submitButton) {
    super(0, root, bindingComponent);
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.maskedInput = maskedInput;
    this.maskedInputLayout = maskedInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.progressBar = progressBar;
    this.dropDown = dropDown;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInput = fourthInput;
    this.fourthInputLayout = fourthInputLayout;
    this.secondDropDown = secondDropDown;
    this.submitButton = submitButton;
  }

}
