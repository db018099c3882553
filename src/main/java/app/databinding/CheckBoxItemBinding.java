/*
 * Holds typed, final handles to the views of one selectable row: a Material check box, three lines
 * of text, an icon and a badge, all handed in by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
  public final MaterialCheckBox checkBox;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final ImageView icon;

  public final TextView badgeText;

  /**
   * The fields are final and set only here, so pointing one at another view means building a new
   * binding, and a null argument stays null.
   */
  public CheckBoxItemBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox, TextView titleText, TextView subtitleText, TextView detailText,
      ImageView icon, TextView badgeText) {
    super(0, _root, _bindingComponent);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.icon = icon;
    this.badgeText = badgeText;
  }
}
