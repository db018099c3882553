/*
 * Holds final references to one ImageView and one TextView for an icon and label row; the
 * constructor stores them and passes the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final ImageView iconImage;
  
  public final TextView labelText;
  
  public IconLabelBinding(Object paramObject, View paramView, ImageView paramImageView, TextView paramTextView) {
    super(0, paramView, paramObject);
    this.iconImage = paramImageView;
    this.labelText = paramTextView;
  }
}
