/*
 * Holds final references to a check box row's views: title, subtitle, value, description, label,
 * caption, footnote, hint, helper and error text, plus one action button. A subclass passes the
 * root and the views into the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxDetailBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;
  
  public final TextView descriptionText;
  
  public final TextView footnote;
  
  public final TextView helperText;
  
  public final TextView hint;
  
  public final Button actionButton;
  
  public final TextView caption;
  
  public final TextView errorText;
  
  public final TextView label;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public final TextView valueText;
  
  /**
   * The ten text views are assigned in argument order to title, subtitle, value, description,
   * label, caption, footnote, hint, helper and error, with the button between description and
   * label; this differs from the field declaration order.
   */
  public CheckBoxDetailBinding(Object paramObject, View paramView, AppCompatCheckBox paramAppCompatCheckBox, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, Button paramButton, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10) {
    super(0, paramView, paramObject);
    this.checkBox = paramAppCompatCheckBox;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.valueText = paramTextView3;
    this.descriptionText = paramTextView4;
    this.actionButton = paramButton;
    this.label = paramTextView5;
    this.caption = paramTextView6;
    this.footnote = paramTextView7;
    this.hint = paramTextView8;
    this.helperText = paramTextView9;
    this.errorText = paramTextView10;
  }
}
