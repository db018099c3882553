/*
 * Exposes a title text, a body text and a linear content container of a simple form as final
 * fields. The constructor only stores the views that a concrete subclass finds and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearFormBinding extends ViewDataBinding {
   public final LinearLayout contentLayout;
   public final TextView bodyText;
   public final TextView titleText;

   public LinearFormBinding(Object bindingComponent, View root, TextView titleText, LinearLayout contentLayout, TextView bodyText) {
      super(0, root, bindingComponent);
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.bodyText = bodyText;
   }
}
