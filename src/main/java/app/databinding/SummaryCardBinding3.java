/*
 * Abstract holder for a CardView with four text views and a plain divider View, each stored in a
 * final field by the constructor. Nothing is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView note;

  /**
   * Typed as a plain View, so only generic View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View divider;

  public SummaryCardBinding3(Object _bindingComponent, View _root,
      CardView card, TextView title, TextView subtitle, TextView detail, TextView note,
      View divider) {
    // Zero tracked local fields, so no change listeners are registered for this layout.
    super(0, _root, _bindingComponent);
    this.card = card;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.note = note;
    this.divider = divider;
  }
}
