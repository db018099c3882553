/*
 * Abstract holder for a layout of four text views, each stored by the constructor in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Marked nullable, unlike the other three, so this view may be absent and callers must check for
   * null before use.
   */
  @Nullable
  public final TextView label;

  @NonNull
  public final TextView value;

  public LabelPairBinding(Object _bindingComponent, View _root,
      TextView title, TextView subtitle, TextView label, TextView value) {
    super(0, _root, _bindingComponent);
    this.title = title;
    this.subtitle = subtitle;
    this.label = label;
    this.value = value;
  }
}
