/*
 * Abstract holder for the views of a detail layout. It holds a toolbar and an empty-state row as
 * nested bindings, two RecyclerViews, a card, several text views, a footer and a button pair, all
 * inside a NestedScrollView. The constructor only stores what it receives, so subclasses must
 * locate the views, pass them in and perform any updates.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class ClaimDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final CardLayoutBinding toolbar;

  @NonNull
  public final DoubleButtonLayout doubleButtons;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ItemRowBinding2 emptyState;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView caption;

  public ClaimDetailBinding3(Object _bindingComponent, View _root,
      CardLayoutBinding toolbar, DoubleButtonLayout doubleButtons, TextView title,
      RecyclerView list, RecyclerView secondList, TextView subtitle, CardView card,
      LinearLayoutCompat container, LinearLayout footer, NestedScrollView scrollView,
      TextView message, ItemRowBinding2 emptyState, FrameLayout frame, TextView caption) {
    // Reserves two observed local field slots for change tracking, so field ids used by subclasses
    // must stay within 0 and 1.
    super(2, _root, _bindingComponent);
    this.toolbar = toolbar;
    this.doubleButtons = doubleButtons;
    this.title = title;
    this.list = list;
    this.secondList = secondList;
    this.subtitle = subtitle;
    this.card = card;
    this.container = container;
    this.footer = footer;
    this.scrollView = scrollView;
    this.message = message;
    this.emptyState = emptyState;
    this.frame = frame;
    this.caption = caption;
  }
}
