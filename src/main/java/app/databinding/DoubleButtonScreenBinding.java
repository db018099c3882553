/*
 * Base binding for a screen with a title, a header, body, primary and secondary text, a scroll
 * container, a footer and a DoubleButtonLayout. Each view is a final, non-null field assigned once
 * in the constructor. A subclass locates the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class DoubleButtonScreenBinding extends ViewDataBinding {
  @NonNull
  public final DoubleButtonLayout buttonLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * The parameter order differs from the field order: titleText comes second and footerText last.
   * Callers must pass the views by position in this signature.
   */
  public DoubleButtonScreenBinding(Object _bindingComponent, View _root,
      DoubleButtonLayout buttonLayout, TextView titleText, TextView headerText, TextView bodyText,
      TextView primaryText, TextView secondaryText, NestedScrollView scrollView,
      TextView footerText) {
    super(0, _root, _bindingComponent);
    this.buttonLayout = buttonLayout;
    this.footerText = footerText;
    this.headerText = headerText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
