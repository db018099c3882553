/*
 * Holds typed references to a title, an action button, an empty-state text and a RecyclerView. A
 * subclass supplies all four through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListButtonBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  public final TextView emptyText;

  public final RecyclerView itemsList;

  /**
   * Assigns each view argument to its final field without checking it.
   */
  public ListButtonBinding(Object _bindingComponent, View _root,
      TextView titleText, Button actionButton, TextView emptyText, RecyclerView itemsList) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.emptyText = emptyText;
    this.itemsList = itemsList;
  }
}
