/*
 * Abstract holder of eleven view references for a detail layout, each assigned once in the
 * constructor and exposed as a final field to subclasses and callers. It also declares a nullable
 * flag state whose setter subclasses must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBindingBase extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final ImageView iconImage;

  public final TextView summaryText;

  public final ConstraintLayout rootLayout;

  public final RecyclerView itemList;

  public final RelativeLayout headerLayout;

  /**
   * Field for the flag state; this class never writes it and leaves the setter to subclasses.
   */
  public Boolean mFlagState;

  public DetailBindingBase(Object _bindingComponent, View _root, Button actionButton, LinearLayout contentLayout,
      LinearLayout footerLayout, TextView titleText, TextView subtitleText, TextView detailText,
      ImageView iconImage, TextView summaryText, ConstraintLayout rootLayout,
      RecyclerView itemList, RelativeLayout headerLayout) {
    // Zero local observable fields, so this base registers no field listeners.
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.summaryText = summaryText;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.headerLayout = headerLayout;
  }

  /**
   * Takes a boxed Boolean, so null is a valid argument.
   */
  public abstract void setFlagState(Boolean flagState);
}
