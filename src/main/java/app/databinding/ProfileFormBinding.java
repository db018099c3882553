/*
 * Abstract binding for a form that exposes eight TextInputEditText fields, seven TextInputLayout
 * wrappers, two DropDown views, four RadioButtons, two ConstraintLayout containers and a
 * DoubleButtonLayout. The constructor takes all twenty-four views in one positional list and
 * stores each in a public final field. There are no bound variables or setters, so form values are
 * read from and written to the views directly. Any rebinding behaviour comes from a subclass
 * implementing ViewDataBinding's abstract methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileFormBinding extends ViewDataBinding {

  public final com.google.android.material.textfield.TextInputLayout inputLayout1;
  public final com.google.android.material.textfield.TextInputEditText inputField1;
  public final ca.belletro.ab.common.view.DoubleButtonLayout buttonLayout;
  public final com.google.android.material.textfield.TextInputLayout inputLayout2;
  public final com.google.android.material.textfield.TextInputEditText inputField2;
  public final com.google.android.material.textfield.TextInputLayout inputLayout3;
  public final com.google.android.material.textfield.TextInputEditText inputField3;
  public final com.google.android.material.textfield.TextInputLayout inputLayout4;
  public final com.google.android.material.textfield.TextInputEditText inputField4;
  public final ca.belletro.ab.common.view.DropDown dropDownA;
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  public final com.google.android.material.textfield.TextInputLayout inputLayout5;
  public final com.google.android.material.textfield.TextInputEditText inputField5;
  public final com.google.android.material.textfield.TextInputLayout inputLayout6;
  public final com.google.android.material.textfield.TextInputEditText inputField6;
  /**
   * Eight input fields but only seven layout fields are declared, so at least one input field has
   * no matching layout field in this class. The numbering alone does not pair fields with layouts.
   */
  public final com.google.android.material.textfield.TextInputEditText inputField7;
  /**
   * The four RadioButtons are separate fields with no group object here, so this class does
   * nothing to make them exclusive of one another.
   */
  public final android.widget.RadioButton radioButton1;
  public final android.widget.RadioButton radioButton2;
  public final android.widget.RadioButton radioButton3;
  public final android.widget.RadioButton radioButton4;
  public final ca.belletro.ab.common.view.DropDown dropDownB;
  public final com.google.android.material.textfield.TextInputLayout inputLayout7;
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout2;
  public final com.google.android.material.textfield.TextInputEditText inputField8;

    /**
     * There are twenty-four positional parameters and many share a type. If a subclass constructor
     * swaps two arguments, it compiles without complaint but points a field at the wrong view.
     * Each field is assigned exactly once and is final afterwards.
     */
    public ProfileFormBinding(Object BindingComponent, View RootView,  com.google.android.material.textfield.TextInputLayout inputLayout1,  com.google.android.material.textfield.TextInputEditText inputField1,  ca.belletro.ab.common.view.DoubleButtonLayout buttonLayout,  com.google.android.material.textfield.TextInputLayout inputLayout2,  com.google.android.material.textfield.TextInputEditText inputField2,  com.google.android.material.textfield.TextInputLayout inputLayout3,  com.google.android.material.textfield.TextInputEditText inputField3,  com.google.android.material.textfield.TextInputLayout inputLayout4,  com.google.android.material.textfield.TextInputEditText inputField4,  ca.belletro.ab.common.view.DropDown dropDownA,  androidx.constraintlayout.widget.ConstraintLayout containerLayout,  com.google.android.material.textfield.TextInputLayout inputLayout5,  com.google.android.material.textfield.TextInputEditText inputField5,  com.google.android.material.textfield.TextInputLayout inputLayout6,  com.google.android.material.textfield.TextInputEditText inputField6,  com.google.android.material.textfield.TextInputEditText inputField7,  android.widget.RadioButton radioButton1,  android.widget.RadioButton radioButton2,  android.widget.RadioButton radioButton3,  android.widget.RadioButton radioButton4,  ca.belletro.ab.common.view.DropDown dropDownB,  com.google.android.material.textfield.TextInputLayout inputLayout7,  androidx.constraintlayout.widget.ConstraintLayout containerLayout2,  com.google.android.material.textfield.TextInputEditText inputField8) {
        // Only the root view and binding component go to the base class. The views themselves are
        // supplied already resolved by the caller.
        super(0, RootView, BindingComponent);
        this.inputLayout1 = inputLayout1;
        this.inputField1 = inputField1;
        this.buttonLayout = buttonLayout;
        this.inputLayout2 = inputLayout2;
        this.inputField2 = inputField2;
        this.inputLayout3 = inputLayout3;
        this.inputField3 = inputField3;
        this.inputLayout4 = inputLayout4;
        this.inputField4 = inputField4;
        this.dropDownA = dropDownA;
        this.containerLayout = containerLayout;
        this.inputLayout5 = inputLayout5;
        this.inputField5 = inputField5;
        this.inputLayout6 = inputLayout6;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.dropDownB = dropDownB;
        this.inputLayout7 = inputLayout7;
        this.containerLayout2 = containerLayout2;
        this.inputField8 = inputField8;
    }
}
