/*
 * Stores four text views for a title, body, detail and footer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView bodyText;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * All four arguments are TextViews, so their order alone decides which field each one fills.
   */
  public TextQuadBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView bodyText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
