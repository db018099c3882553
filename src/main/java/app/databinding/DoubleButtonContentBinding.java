/*
 * Abstract holder for a layout with a button pair, title and subtitle texts, a NestedScrollView,
 * and two nested bindings for included layouts. The constructor stores each one in a final field,
 * and subclasses find the views and perform updates.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class DoubleButtonContentBinding extends ViewDataBinding {
  @NonNull
  public final DoubleButtonLayout buttons;

  @NonNull
  public final TextView title;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleLayoutBinding content;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ItemRowBinding2 emptyState;

  public DoubleButtonContentBinding(Object _bindingComponent, View _root,
      DoubleButtonLayout buttons, TextView title, NestedScrollView scrollView,
      TitleLayoutBinding content, TextView subtitle, ItemRowBinding2 emptyState) {
    // Two local field slots are reserved for change tracking, so subclass field ids must be 0 or
    // 1.
    super(2, _root, _bindingComponent);
    this.buttons = buttons;
    this.title = title;
    this.scrollView = scrollView;
    this.content = content;
    this.subtitle = subtitle;
    this.emptyState = emptyState;
  }
}
