/*
 * Holds typed, final handles to a form with a plain text input and a masked text input, each
 * inside its own Material input layout, plus a pair of buttons, all supplied by a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MaskedFormBinding extends ViewDataBinding {
  public final DoubleButtonLayout buttons;

  public final TextInputEditText inputEdit;

  public final TextInputLayout inputLayout;

  public final MaskedEditText maskedInput;

  public final TextInputLayout maskedLayout;

  /**
   * inputLayout and maskedLayout are both TextInputLayout, so swapping them compiles silently;
   * keep the argument order in step with callers.
   */
  public MaskedFormBinding(Object _bindingComponent, View _root,
      DoubleButtonLayout buttons, TextInputEditText inputEdit, TextInputLayout inputLayout,
      MaskedEditText maskedInput, TextInputLayout maskedLayout) {
    super(0, _root, _bindingComponent);
    this.buttons = buttons;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.maskedInput = maskedInput;
    this.maskedLayout = maskedLayout;
  }
}
