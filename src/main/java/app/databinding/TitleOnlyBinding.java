/*
 * Holds a final reference to a single title TextView and passes the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding {
  public final TextView titleText;
  
  public TitleOnlyBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(0, paramView, paramObject);
    this.titleText = paramTextView;
  }
}
