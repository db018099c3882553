/*
 * Holds final references to the nine views of a row built around a Switch: seven text views, the
 * Switch, and an ImageView. Each is assigned once from the matching constructor argument, and the
 * class keeps no bindable variables, so a subclass supplies any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

public abstract class SwitchRowBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView titleText;
    /**
     * Typed as the framework android.widget.Switch, so callers work with that class's API.
     */
    public final Switch toggleSwitch;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ImageView iconView;
    public final TextView footnoteText;

    public SwitchRowBinding(Object _bindingComponent, View _root
        , TextView titleText
        , Switch toggleSwitch
        , TextView labelText
        , TextView valueText
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , ImageView iconView
        , TextView footnoteText
    ) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;
        this.valueText = valueText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.iconView = iconView;
        this.footnoteText = footnoteText;
    }
}
