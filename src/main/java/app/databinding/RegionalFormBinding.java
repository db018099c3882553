/*
 * Holds final references to a large form's views: name and email inputs, a name and a phone
 * TextInputLayout, region and type drop-downs, a row container, a card, submit and cancel buttons,
 * a scroll view, a title and twenty numbered or ordinal labels. The constructor only stores the
 * views; no binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegionalFormBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView, unlike nameLayout and phoneLayout, so TextInputLayout members are
   * not available on it.
   */
  public final TextView emailLayout;
  
  public final TextInputEditText emailInput;
  
  public final TextView firstLabel;
  
  public final TextView fourthLabel;
  
  public final TextInputEditText nameInput;
  
  public final TextInputLayout nameLayout;
  
  public final TextInputLayout phoneLayout;
  
  public final TextView thirdLabel;
  
  public final CardView cardView;
  
  public final TextView secondLabel;
  
  public final Button cancelButton;
  
  public final DropDown regionDropDown;
  
  public final TextView label10;
  
  public final TextView label11;
  
  public final TextView label12;
  
  public final TextView label13;
  
  public final TextView label14;
  
  public final TextView label15;
  
  public final TextView label16;
  
  public final TextView label17;
  
  public final TextView label18;
  
  public final TextView label19;
  
  public final DropDown typeDropDown;
  
  public final TextView label20;
  
  public final TextView label5;
  
  public final TextView label6;
  
  public final TextView label7;
  
  public final TextView label8;
  
  public final TextView label9;
  
  public final LinearLayout rowContainer;
  
  public final NestedScrollView scrollView;
  
  public final Button submitButton;
  
  public final TextView titleText;
  
  /**
   * Parameter names skip paramTextView1, and the first Button argument is the submit button while
   * paramButton1, further on, is the cancel button; swapping them would wire each field to the
   * other button.
   */
  public RegionalFormBinding(Object paramObject, View paramView, Button paramButton, CardView paramCardView, TextView paramTextView2, TextInputEditText paramTextInputEditText1, TextInputLayout paramTextInputLayout1, TextView paramTextView3, TextView paramTextView4, TextInputEditText paramTextInputEditText2, TextView paramTextView5, TextInputLayout paramTextInputLayout2, TextView paramTextView6, TextView paramTextView7, LinearLayout paramLinearLayout, DropDown paramDropDown1, DropDown paramDropDown2, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, TextView paramTextView12, TextView paramTextView13, TextView paramTextView14, TextView paramTextView15, TextView paramTextView16, TextView paramTextView17, Button paramButton1, NestedScrollView paramNestedScrollView, TextView paramTextView18, TextView paramTextView19, TextView paramTextView20, TextView paramTextView21, TextView paramTextView22, TextView paramTextView23) {
    super(0, paramView, paramObject);
    this.submitButton = paramButton;
    this.cardView = paramCardView;
    this.titleText = paramTextView2;
    this.nameInput = paramTextInputEditText1;
    this.nameLayout = paramTextInputLayout1;
    // firstLabel and secondLabel come between the name pair and the email input; thirdLabel and
    // fourthLabel come after the phone layout.
    this.firstLabel = paramTextView3;
    this.secondLabel = paramTextView4;
    this.emailInput = paramTextInputEditText2;
    this.emailLayout = paramTextView5;
    this.phoneLayout = paramTextInputLayout2;
    this.thirdLabel = paramTextView6;
    this.fourthLabel = paramTextView7;
    this.rowContainer = paramLinearLayout;
    // The first DropDown argument becomes the region drop-down and the second the type drop-down.
    this.regionDropDown = paramDropDown1;
    this.typeDropDown = paramDropDown2;
    // label5 through label14 take paramTextView8 through paramTextView17, the ten text views
    // before the cancel button; label15 through label20 take the six after the scroll view.
    this.label5 = paramTextView8;
    this.label6 = paramTextView9;
    this.label7 = paramTextView10;
    this.label8 = paramTextView11;
    this.label9 = paramTextView12;
    this.label10 = paramTextView13;
    this.label11 = paramTextView14;
    this.label12 = paramTextView15;
    this.label13 = paramTextView16;
    this.label14 = paramTextView17;
    this.cancelButton = paramButton1;
    this.scrollView = paramNestedScrollView;
    this.label15 = paramTextView18;
    this.label16 = paramTextView19;
    this.label17 = paramTextView20;
    this.label18 = paramTextView21;
    this.label19 = paramTextView22;
    this.label20 = paramTextView23;
  }
}
