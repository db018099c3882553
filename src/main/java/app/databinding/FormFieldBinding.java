/*
 * Holds typed, final handles to the views of a single labelled text field: the Material input
 * layout and its edit text, label, helper and error text, and the LinearLayout that contains them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldBinding extends ViewDataBinding {
  public final TextView labelText;

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputEdit;

  public final TextView helperText;

  public final LinearLayout container;

  public final TextView errorText;

  /**
   * labelText, helperText and errorText are all plain TextView, so swapping two of them compiles
   * but shows text in the wrong place; keep the caller's order matching this one.
   */
  public FormFieldBinding(Object _bindingComponent, View _root,
      TextView labelText, TextInputLayout inputLayout, TextInputEditText inputEdit,
      TextView helperText, LinearLayout container, TextView errorText) {
    super(0, _root, _bindingComponent);
    this.labelText = labelText;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.helperText = helperText;
    this.container = container;
    this.errorText = errorText;
  }
}
