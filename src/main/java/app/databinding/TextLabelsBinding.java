/*
 * Abstract holder for seven text views that a subclass maps and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelsBinding extends ViewDataBinding {

  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;
  public final TextView fifthText;
  public final TextView sixthText;
  public final TextView seventhText;


  /**
   * Parameters start with fourthText to seventhText and then take firstText to thirdText, while
   * fields are assigned by name. A caller must therefore follow this order, not the numbering in
   * the names.
   */
  public TextLabelsBinding(
    Object bindingComponent,
    View root,
    TextView fourthText,
    TextView fifthText,
    TextView sixthText,
    TextView seventhText,
    TextView firstText,
    TextView secondText,
    TextView thirdText) {
    super(0, root, bindingComponent);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

}
