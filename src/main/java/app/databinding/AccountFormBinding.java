/*
 * Abstract data-binding holder for a form layout with seven TextInputEditText fields, seven
 * TextInputLayout wrappers, four TextViews and a DoubleButtonLayout, all exposed as public final
 * fields. The constructor receives every view already resolved and only stores it. There are no
 * bound variables, setters or dirty flags, so ViewDataBinding's abstract rebinding methods must
 * come from a concrete subclass. Callers read and write the views directly through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AccountFormBinding extends ViewDataBinding {

  /**
   * Fields are declared in the same order as the constructor parameters. The numeric suffixes
   * alone do not show which input field sits inside which layout, because the code never links a
   * field to a layout.
   */
  public final com.google.android.material.textfield.TextInputLayout inputLayout1;
  public final com.google.android.material.textfield.TextInputEditText inputField1;
  public final com.google.android.material.textfield.TextInputEditText inputField2;
  public final com.google.android.material.textfield.TextInputEditText inputField3;
  public final com.google.android.material.textfield.TextInputLayout inputLayout2;
  public final com.google.android.material.textfield.TextInputLayout inputLayout3;
  public final android.widget.TextView titleText;
  public final ca.belletro.ab.common.view.DoubleButtonLayout buttonLayout;
  public final android.widget.TextView subtitleText;
  public final com.google.android.material.textfield.TextInputEditText inputField4;
  public final com.google.android.material.textfield.TextInputEditText inputField5;
  public final com.google.android.material.textfield.TextInputLayout inputLayout4;
  public final com.google.android.material.textfield.TextInputLayout inputLayout5;
  public final android.widget.TextView labelText1;
  public final android.widget.TextView labelText2;
  public final com.google.android.material.textfield.TextInputEditText inputField6;
  public final com.google.android.material.textfield.TextInputEditText inputField7;
  public final com.google.android.material.textfield.TextInputLayout inputLayout6;
  public final com.google.android.material.textfield.TextInputLayout inputLayout7;

    /**
     * Parameters are positional and many share a type. A subclass that swaps two TextInputEditText
     * or TextInputLayout arguments still compiles but wires the wrong view to a field. Each field
     * is assigned once here and cannot change afterwards because it is final.
     */
    public AccountFormBinding(Object BindingComponent, View RootView,  com.google.android.material.textfield.TextInputLayout inputLayout1,  com.google.android.material.textfield.TextInputEditText inputField1,  com.google.android.material.textfield.TextInputEditText inputField2,  com.google.android.material.textfield.TextInputEditText inputField3,  com.google.android.material.textfield.TextInputLayout inputLayout2,  com.google.android.material.textfield.TextInputLayout inputLayout3,  android.widget.TextView titleText,  ca.belletro.ab.common.view.DoubleButtonLayout buttonLayout,  android.widget.TextView subtitleText,  com.google.android.material.textfield.TextInputEditText inputField4,  com.google.android.material.textfield.TextInputEditText inputField5,  com.google.android.material.textfield.TextInputLayout inputLayout4,  com.google.android.material.textfield.TextInputLayout inputLayout5,  android.widget.TextView labelText1,  android.widget.TextView labelText2,  com.google.android.material.textfield.TextInputEditText inputField6,  com.google.android.material.textfield.TextInputEditText inputField7,  com.google.android.material.textfield.TextInputLayout inputLayout6,  com.google.android.material.textfield.TextInputLayout inputLayout7) {
        // Passes the root view and binding component up unchanged. No view is looked up by id
        // here; the caller supplies each one.
        super(0, RootView, BindingComponent);
        this.inputLayout1 = inputLayout1;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.titleText = titleText;
        this.buttonLayout = buttonLayout;
        this.subtitleText = subtitleText;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
    }
}
