/*
 * Abstract holder for a form with a button pair, a title, a LinearLayout container and three more
 * text views, all under a NestedScrollView. The constructor stores each view in a final field and
 * binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class DoubleButtonFormBinding3 extends ViewDataBinding {
  @NonNull
  public final DoubleButtonLayout buttons;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView note;

  public DoubleButtonFormBinding3(Object _bindingComponent, View _root,
      DoubleButtonLayout buttons, TextView title, LinearLayout container,
      NestedScrollView scrollView, TextView label, TextView value, TextView note) {
    // No local fields are tracked, so no observable object here can trigger a rebind and updates
    // must be applied to the views directly.
    super(0, _root, _bindingComponent);
    this.buttons = buttons;
    this.title = title;
    this.container = container;
    this.scrollView = scrollView;
    this.label = label;
    this.value = value;
    this.note = note;
  }
}
