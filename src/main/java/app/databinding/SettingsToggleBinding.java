/*
 * Keeps the views of a settings screen: eleven labels, one icon and three switches. The
 * constructor assigns each one once, and none of them is observed, since the base gets a local
 * field count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsToggleBinding extends ViewDataBinding {
  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final ImageView icon;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final SwitchCompat toggleA;

  public final TextView sixthLabel;

  public final TextView seventhLabel;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  public final SwitchCompat toggleB;

  public final SwitchCompat toggleC;

  public final TextView tenthLabel;

  public final TextView eleventhLabel;

  /**
   * Labels and switches are interleaved in this order. With eleven TextViews and three
   * SwitchCompats, a shifted argument still compiles and binds the wrong label or switch.
   */
  public SettingsToggleBinding(Object _bindingComponent, View _root, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, ImageView icon, TextView fourthLabel,
      TextView fifthLabel, SwitchCompat toggleA, TextView sixthLabel, TextView seventhLabel,
      TextView eighthLabel, TextView ninthLabel, SwitchCompat toggleB, SwitchCompat toggleC,
      TextView tenthLabel, TextView eleventhLabel) {
    // Zero local fields, so the base class watches nothing here, and any updates come from the
    // concrete subclass.
    super(_bindingComponent, _root, 0);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.icon = icon;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.toggleA = toggleA;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.toggleB = toggleB;
    this.toggleC = toggleC;
    this.tenthLabel = tenthLabel;
    this.eleventhLabel = eleventhLabel;
  }
}
