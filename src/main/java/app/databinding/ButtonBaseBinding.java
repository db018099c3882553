/*
 * Stores typed references to a title, a sub-header, a footer text and a button, each set once by a
 * subclass constructor and read through public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

  public final TextView footer;
  public final TextView subHeader;
  public final Button button;
  public final TextView title;

  public ButtonBaseBinding(Object bindingComponent, View root
    , TextView footer
    , TextView subHeader
    , Button button
    , TextView title
  ) {
    super(0, root, bindingComponent);
    this.footer = footer;
    this.subHeader = subHeader;
    this.button = button;
    this.title = title;
  }
}
