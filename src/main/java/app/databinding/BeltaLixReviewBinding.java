/*
 * Abstract view holder for a review row. It keeps final references to a check box, four text
 * views, a container and a button, plus one mutable ReviewBeltaLixChangeModel that a concrete
 * subclass receives through setBeltaLixChange and shows in those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;

public abstract class BeltaLixReviewBinding extends ViewDataBinding {

  /**
   * Mutable and set by setBeltaLixChange; the views are final.
   */
  public ReviewBeltaLixChangeModel beltaLixChange;

  public final AppCompatCheckBox checkBox;

  public final TextView titleText;

  public final TextView detailText;

  public final TextView valueText;

  public final LinearLayout container;

  public final TextView actionText;

  public final Button actionButton;

  public BeltaLixReviewBinding(final Object bindingComponent,
      final View root, final AppCompatCheckBox checkBox, final TextView titleText,
      final TextView detailText, final TextView valueText, final LinearLayout container,
      final TextView actionText, final Button actionButton) {
    // The views are assigned right after the super call and none is checked for null, so whatever
    // the subclass maps is stored as given.
    super(0, root, bindingComponent);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.container = container;
    this.actionText = actionText;
    this.actionButton = actionButton;
  }

  public abstract void setBeltaLixChange(
      final ReviewBeltaLixChangeModel beltaLixChange);

}
