/*
 * Holds the name and value text views for one contact row; the contactItem field is public and
 * mutable, and setContactItem is left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.drabebex.DrabeBexCoverageContactItem;

public abstract class DrabeBexContactBinding extends ViewDataBinding {
  public DrabeBexCoverageContactItem contactItem;
  
  public final TextView nameText;
  
  public final TextView valueText;
  
  public DrabeBexContactBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2) {
    super(0, paramView, paramObject);
    this.nameText = paramTextView1;
    this.valueText = paramTextView2;
  }
  
  public abstract void setContactItem(DrabeBexCoverageContactItem paramDrabeBexCoverageContactItem);
}
