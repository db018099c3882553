/*
 * Stores a row's leading and trailing icons and three text views, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {
  public final ImageView leadingIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView trailingIcon;

  public final TextView detailText;

  /**
   * Both icon pairs and the text views share types, so the argument order alone decides which view
   * goes in each field.
   */
  public IconTextRowBinding(Object _bindingComponent, View _root, ImageView leadingIcon,
      TextView titleText, TextView subtitleText, ImageView trailingIcon, TextView detailText) {
    super(_bindingComponent, _root, 0);
    this.leadingIcon = leadingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.trailingIcon = trailingIcon;
    this.detailText = detailText;
  }
}
