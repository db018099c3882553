/*
 * Holds typed references to the views of a screen for reviewing a plan change: text views, two
 * layouts, a yes/no radio pair in a group, and a confirm button. It also declares a model field
 * and an abstract setter for it, so an implementing subclass decides how a new model reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;

/**
 * The view fields are final and set once by the constructor. The model field stays writable.
 */
public abstract class ReviewBeltaLixChangeBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout detailsLayout;

  public final TextView dateText;

  public final TextView descriptionText;

  public final LinearLayout changeLayout;

  public final TextView effectiveDateText;

  public final TextView previousPlanText;

  public final TextView newPlanText;

  public final RadioButton yesRadioButton;

  public final RadioButton noRadioButton;

  public final RadioGroup optionsGroup;

  public final Button confirmButton;

  /**
   * Nothing in this class assigns it, so it is null after construction unless a subclass sets it.
   */
  public ReviewBeltaLixChangeModel mReviewModel;

  /**
   * Stores each view argument unchanged. The model is not a parameter and is left untouched.
   */
  public ReviewBeltaLixChangeBinding(Object _bindingComponent, View _root,
      TextView titleText, LinearLayout detailsLayout, TextView dateText,
      TextView descriptionText, LinearLayout changeLayout, TextView effectiveDateText,
      TextView previousPlanText, TextView newPlanText, RadioButton yesRadioButton,
      RadioButton noRadioButton, RadioGroup optionsGroup, Button confirmButton) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.detailsLayout = detailsLayout;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.changeLayout = changeLayout;
    this.effectiveDateText = effectiveDateText;
    this.previousPlanText = previousPlanText;
    this.newPlanText = newPlanText;
    this.yesRadioButton = yesRadioButton;
    this.noRadioButton = noRadioButton;
    this.optionsGroup = optionsGroup;
    this.confirmButton = confirmButton;
  }

  /**
   * The subclass implements how the model is kept and when the views are refreshed from it.
   */
  public abstract void setReviewModel(ReviewBeltaLixChangeModel reviewModel);
}
