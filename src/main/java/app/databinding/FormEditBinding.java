/*
 * Base binding for an edit form with two text inputs, two buttons, a scroll container and many
 * text views. Each view is held as a final, non-null field that the constructor assigns once. The
 * subclass that inflates the layout locates the views and passes them in by position. Nothing here
 * reads, writes or observes their content.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amountText;

  /**
   * Typed as TextView, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The parameter order differs from the field order and mixes types: emailInput is first,
   * nextButton third, submitButton twentieth and passwordInput twenty-fifth. Swapping two TextView
   * arguments still compiles but wires the wrong views, so match positions exactly.
   */
  public FormEditBinding(Object _bindingComponent, View _root,
      TextInputEditText emailInput, TextView addressText, Button nextButton, TextView amountText,
      TextView cancelButton, TextView captionText, TextView dateText, TextView detailText,
      TextView emailLabel, TextView errorText, TextView extraText, TextView footerText,
      TextView headerText, TextView helperText, TextView hintText, TextView infoText,
      TextView labelText, TextView messageText, TextView nameText, Button submitButton,
      TextView noteText, ScrollView scrollView, TextView phoneText, TextView subtitleText,
      TextInputEditText passwordInput, TextView summaryText, TextView statusText,
      TextView titleText, TextView valueText) {
    super(0, _root, _bindingComponent);
    this.addressText = addressText;
    this.amountText = amountText;
    this.cancelButton = cancelButton;
    this.captionText = captionText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.errorText = errorText;
    this.extraText = extraText;
    this.footerText = footerText;
    this.headerText = headerText;
    this.helperText = helperText;
    this.hintText = hintText;
    this.infoText = infoText;
    this.labelText = labelText;
    this.messageText = messageText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.phoneText = phoneText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.scrollView = scrollView;
    this.statusText = statusText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    // Every field is final, so all 29 must be assigned here; leaving one out fails compilation.
    this.valueText = valueText;
  }
}
