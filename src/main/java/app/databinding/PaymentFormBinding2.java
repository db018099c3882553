/*
 * Abstract binding for a form with two TextInputEditText fields and two TextInputLayout wrappers,
 * two DropDown views, a submit Button, five TextViews and a NestedScrollView. Every view arrives
 * as a constructor argument and is stored once in a public final field. There are no bound
 * variables or setters, so entered text and dropdown choices are read straight from the views.
 * Rebinding is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentFormBinding2 extends ViewDataBinding {

  public final com.google.android.material.textfield.TextInputEditText inputField1;
  public final com.google.android.material.textfield.TextInputLayout inputLayout1;
  public final com.google.android.material.textfield.TextInputEditText inputField2;
  public final com.google.android.material.textfield.TextInputLayout inputLayout2;
  public final android.widget.Button submitButton;
  public final android.widget.TextView titleText;
  public final ca.belletro.ab.common.view.DropDown dropDownA;
  public final android.widget.TextView labelText1;
  public final android.widget.TextView labelText2;
  public final ca.belletro.ab.common.view.DropDown dropDownB;
  public final android.widget.TextView textView3;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final android.widget.TextView footerText;

    /**
     * Arguments are matched by position. The two input fields, the two layouts, dropDownA and
     * dropDownB, and the five TextViews each share a type, so a reordered call compiles yet binds
     * the wrong view.
     */
    public PaymentFormBinding2(Object BindingComponent, View RootView,  com.google.android.material.textfield.TextInputEditText inputField1,  com.google.android.material.textfield.TextInputLayout inputLayout1,  com.google.android.material.textfield.TextInputEditText inputField2,  com.google.android.material.textfield.TextInputLayout inputLayout2,  android.widget.Button submitButton,  android.widget.TextView titleText,  ca.belletro.ab.common.view.DropDown dropDownA,  android.widget.TextView labelText1,  android.widget.TextView labelText2,  ca.belletro.ab.common.view.DropDown dropDownB,  android.widget.TextView textView3,  androidx.core.widget.NestedScrollView scrollView,  android.widget.TextView footerText) {
        super(0, RootView, BindingComponent);
        this.inputField1 = inputField1;
        this.inputLayout1 = inputLayout1;
        this.inputField2 = inputField2;
        this.inputLayout2 = inputLayout2;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.dropDownA = dropDownA;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.dropDownB = dropDownB;
        this.textView3 = textView3;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }
}
