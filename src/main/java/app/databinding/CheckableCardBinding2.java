/*
 * Abstract data-binding holder for a card that contains a title, a subtitle and a RecyclerView
 * inside a NestedScrollView. It also carries one nullable Boolean layout variable, which
 * subclasses set through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckableCardBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the checked variable. It starts as null, and setChecked accepts null too, so any reader
   * must treat null as a valid state.
   */
  public Boolean mChecked;

  public CheckableCardBinding2(View _root, TextView title, TextView subtitle, CardView card,
      NestedScrollView scrollView, RecyclerView list, Object _bindingComponent) {
    // Zero observed local fields, so nothing here registers a change listener and only a new
    // setChecked call can change the bound value.
    super(0, _root, _bindingComponent);
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
    this.list = list;
    this.scrollView = scrollView;
  }

  public abstract void setChecked(@Nullable Boolean checked);
}
