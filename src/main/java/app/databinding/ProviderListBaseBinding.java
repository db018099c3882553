/*
 * Holds final references to a card, a button, a recycler list, a nested scroll container and a
 * footer text, each set once by the constructor for subclasses that locate those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProviderListBaseBinding extends ViewDataBinding {
  public final CardView cardView;

  public final Button actionButton;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollContainer;

  public final TextView footerText;

  /**
   * No argument is checked, so a null view passed by a subclass stays null in its field.
   */
  public ProviderListBaseBinding(Object _bindingComponent, View _root,
      CardView cardView, Button actionButton, RecyclerView recyclerView,
      NestedScrollView scrollContainer, TextView footerText) {
    super(0, _root, _bindingComponent);
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.footerText = footerText;
  }
}
