/*
 * Abstract base that keeps the one label TextView supplied by a subclass, set once in the
 * constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final TextView labelText;

  public SingleTextBinding(Object _bindingComponent, View _root, TextView labelText) {
    super(0, _root, _bindingComponent);
    this.labelText = labelText;
  }
}
