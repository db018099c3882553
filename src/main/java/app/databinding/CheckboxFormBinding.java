/*
 * Holds the views of a checkbox form for a subclass to wire up. These are a title, the checkbox
 * with its label, description and info texts, a two-button bar and four further texts. The
 * constructor stores each argument unchanged in the final field of the same name, with no null
 * check. A missing view therefore only shows up when its field is used.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class CheckboxFormBinding extends ViewDataBinding  {

    public final TextView titleView;
    public final AppCompatCheckBox checkBox;
    public final TextView labelView;
    public final TextView descriptionView;
    public final TextView infoView;
    public final DoubleButtonLayout buttons;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public CheckboxFormBinding(Object _bindingComponent, View _root
        , TextView titleView
        , AppCompatCheckBox checkBox
        , TextView labelView
        , TextView descriptionView
        , TextView infoView
        , DoubleButtonLayout buttons
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
    ) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
        this.infoView = infoView;
        this.buttons = buttons;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
