/*
 * Abstract holder for a form inside a scroll view. It holds title, subtitle, note, label and
 * footer texts, two text inputs with their layouts, a primary button, a DoubleButtonLayout, a
 * container and four value texts. It declares no abstract method and only stores the views a
 * concrete subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DoubleButtonFormBinding4 extends ViewDataBinding {

  public final TextView titleText;
  public final Button primaryButton;
  public final TextView subtitleText;
  public final TextView noteText;
  public final TextView labelText;
  public final DoubleButtonLayout buttonLayout;
  public final TextInputEditText firstInput;
  public final TextInputLayout firstInputLayout;
  public final TextInputEditText secondInput;
  public final TextInputLayout secondInputLayout;
  public final LinearLayout container;
  public final TextView valueOne;
  public final TextView valueTwo;
  public final TextView valueThree;
  public final TextView valueFour;
  public final NestedScrollView scrollView;
  public final TextView footerText;


  /**
   * Parameters follow the same order as the fields, so a subclass passing views must keep that
   * sequence. The four value texts share one type, so swapping two of them would compile and show
   * values in the wrong places.
   */
  public DoubleButtonFormBinding4(
    Object bindingComponent,
    View root,
    TextView titleText,
    Button primaryButton,
    TextView subtitleText,
    TextView noteText,
    TextView labelText,
    DoubleButtonLayout buttonLayout,
    TextInputEditText firstInput,
    TextInputLayout firstInputLayout,
    TextInputEditText secondInput,
    TextInputLayout secondInputLayout,
    LinearLayout container,
    TextView valueOne,
    TextView valueTwo,
    TextView valueThree,
    TextView valueFour,
    NestedScrollView scrollView,
    TextView footerText) {
    super(0, root, bindingComponent);
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.buttonLayout = buttonLayout;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.container = container;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.scrollView = scrollView;
    this.footerText = footerText;
  }

}
