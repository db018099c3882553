/*
 * Abstract base holding three text views, title, subtitle and footer, which a subclass supplies
 * once through the constructor; the fields are final and never reassigned here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public TripleTextBinding2(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView footerText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
