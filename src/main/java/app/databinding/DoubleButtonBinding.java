/*
 * Holds typed references to the views of a scrolling screen that has a two-button layout and
 * several text views. A subclass resolves those views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

/**
 * The fields are final and public and are set only by the constructor.
 */
public abstract class DoubleButtonBinding extends ViewDataBinding {
  public final TextView headerText;

  public final DoubleButtonLayout buttonLayout;

  public final TextView messageText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final NestedScrollView scrollView;

  public final TextView noteText;

  /**
   * Stores each argument unchanged in its matching field. A null argument is kept as null.
   */
  public DoubleButtonBinding(Object _bindingComponent, View _root,
      TextView headerText, DoubleButtonLayout buttonLayout, TextView messageText,
      TextView subtitleText, TextView footerText, NestedScrollView scrollView,
      TextView noteText) {
    super(0, _root, _bindingComponent);
    this.headerText = headerText;
    this.buttonLayout = buttonLayout;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.noteText = noteText;
  }
}
