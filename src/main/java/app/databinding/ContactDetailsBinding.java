/*
 * Abstract holder for a contact details screen. The constructor stores 20 view references, among
 * them three drop-downs, two text inputs with their layouts, two buttons, three containers and a
 * scroll view, plus a nested CardSummaryBinding2. Subclasses supply updateViews to fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactDetailsBinding extends ViewDataBinding {

  public final Button firstButton;
  public final Button secondButton;
  public final LinearLayout firstContainer;
  public final TextInputEditText firstInput;
  public final TextInputLayout firstInputLayout;
  public final TextInputEditText secondInput;
  public final TextInputLayout secondInputLayout;
  public final DropDown firstDropDown;
  public final DropDown secondDropDown;
  public final DropDown thirdDropDown;
  public final LinearLayout secondContainer;
  public final LinearLayout thirdContainer;
  public final NestedScrollView scrollView;
  public final CardSummaryBinding2 rootHolder;
  public final TextView secondValue;
  public final TextView thirdValue;
  public final TextView firstLabel;
  public final TextView firstValue;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public boolean dirty;


  /**
   * Parameter order differs from field order: rootHolder comes first, firstButton comes after the
   * inputs, and firstInputLayout precedes firstInput while secondInput precedes secondInputLayout.
   * A subclass must pass views in this signature's order, because two swapped arguments of the
   * same type would compile and bind the wrong views.
   */
  public ContactDetailsBinding(
    Object bindingComponent,
    View root,
    CardSummaryBinding2 rootHolder,
    LinearLayout firstContainer,
    DropDown firstDropDown,
    DropDown secondDropDown,
    DropDown thirdDropDown,
    LinearLayout secondContainer,
    TextView secondValue,
    TextView thirdValue,
    TextView firstLabel,
    TextInputLayout firstInputLayout,
    TextInputEditText firstInput,
    TextInputEditText secondInput,
    TextInputLayout secondInputLayout,
    Button firstButton,
    NestedScrollView scrollView,
    Button secondButton,
    LinearLayout thirdContainer,
    TextView firstValue,
    TextView secondLabel,
    TextView thirdLabel) {
    super(1, root, bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstContainer = firstContainer;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.firstDropDown = firstDropDown;
    this.secondDropDown = secondDropDown;
    this.thirdDropDown = thirdDropDown;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.scrollView = scrollView;
    this.rootHolder = rootHolder;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  /**
   * Subclasses implement this to push their state into the stored views; the abstract class itself
   * never calls it.
   */
  public abstract void updateViews();

}
