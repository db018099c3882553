/*
 * Base binding that holds a title, a body and a footer TextView as final fields, which the
 * constructor assigns once. Subclasses locate the three views and pass them in the order body,
 * footer, title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitledTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  public TitledTextBinding(Object _bindingComponent, View _root,
      TextView bodyText, TextView footerText, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.titleText = titleText;
  }
}
