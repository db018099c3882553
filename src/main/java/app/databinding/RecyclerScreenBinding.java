/*
 * Base binding for a list screen. It holds title, subtitle, status and footer text, an action
 * button, a RecyclerView and a NestedScrollView as final fields. The subclass that inflates the
 * layout finds each view and passes it in by position, and the fields never change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  /**
   * Views must be passed in exactly this order; several share the TextView type, so a swap still
   * compiles.
   */
  public RecyclerScreenBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, Button actionButton, TextView statusText, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView footerText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.statusText = statusText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.footerText = footerText;
  }
}
