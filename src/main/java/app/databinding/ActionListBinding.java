/*
 * Gives callers typed, final handles to the views of a screen with a title, one action button, a
 * subtitle and a list, supplied once by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  public final TextView subtitleText;

  public final RecyclerView itemList;

  /**
   * Each view is stored exactly as passed, so a null argument stays null in its field.
   */
  public ActionListBinding(Object _bindingComponent, View _root,
      TextView titleText, Button actionButton, TextView subtitleText, RecyclerView itemList) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
  }
}
