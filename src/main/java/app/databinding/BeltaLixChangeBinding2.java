/*
 * Holds the views of a change request screen together with three model variables. The constructor
 * stores thirteen views in final fields. The models stay in plain public fields and arrive through
 * abstract setters that a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.profile.models.beltaLix.BenPlanChangeRequestInputDataModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestConfirmModel;
import ca.belletro.ab.profile.models.beltaLix.BeltaLixChangeRequestModel;

public abstract class BeltaLixChangeBinding2 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView summaryText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView typeText;

  public final TextView referenceText;

  public final Button actionButton;

  public final TextView noteText;

  public final TextView footerText;

  public final TextView hintText;

  /**
   * All three models are null until their setters are called, so the subclass's binding code has
   * to allow for a missing model.
   */
  public BenPlanChangeRequestInputDataModel inputDataModel;

  public BeltaLixChangeRequestModel requestModel;

  public BeltaLixChangeRequestConfirmModel confirmModel;

  /**
   * Eleven of these views are TextViews, so swapping two of them compiles without error and shows
   * text in the wrong place.
   */
  public BeltaLixChangeBinding2(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView titleText, TextView subtitleText, TextView summaryText,
      TextView amountText, TextView dateText, TextView statusText, TextView typeText,
      TextView referenceText, Button actionButton, TextView noteText, TextView footerText,
      TextView hintText) {
    // Zero local fields: the base class watches no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.referenceText = referenceText;
    this.actionButton = actionButton;
    this.noteText = noteText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  /**
   * Each setter is abstract, so how a model is stored and whether it triggers a rebind is left to
   * the concrete subclass.
   */
  public abstract void setInputDataModel(BenPlanChangeRequestInputDataModel inputDataModel);

  public abstract void setRequestModel(BeltaLixChangeRequestModel requestModel);

  public abstract void setConfirmModel(BeltaLixChangeRequestConfirmModel confirmModel);
}
