/*
 * Base binding for a progress screen. It holds a title, message and action text, a divider view
 * and a ProgressIndicatorView as final fields that the constructor sets once. Subclasses locate
 * the views and pass them in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.session.views.custom_view.ProgressIndicatorView;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressIndicatorView progressIndicator;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order: divider comes first and titleText last.
   */
  public ProgressBinding(Object _bindingComponent, View _root,
      View divider, ProgressIndicatorView progressIndicator, TextView actionText,
      TextView messageText, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.actionText = actionText;
    this.divider = divider;
    this.messageText = messageText;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
  }
}
