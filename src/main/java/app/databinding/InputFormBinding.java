/*
 * Holds the views of an input form: two text fields, each with its layout, a RecyclerView and a
 * bottom button bar. The constructor stores them once in final fields for the code that fills the
 * form.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
  public final DoubleButtonLayout bottomButtons;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final RecyclerView recyclerList;

  public final TextInputEditText textField;

  public final TextInputLayout textLayout;

  /**
   * inputField and textField share a type, as do inputLayout and textLayout, so swapped arguments
   * still compile.
   */
  public InputFormBinding(Object _bindingComponent, View _root, DoubleButtonLayout bottomButtons,
      TextInputEditText inputField, TextInputLayout inputLayout, RecyclerView recyclerList,
      TextInputEditText textField, TextInputLayout textLayout) {
    super(_bindingComponent, _root, 0);
    this.bottomButtons = bottomButtons;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.recyclerList = recyclerList;
    this.textField = textField;
    this.textLayout = textLayout;
  }
}
