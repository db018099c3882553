/*
 * Holds final references to eleven views, three of them drop-downs, plus a public coverageModel
 * field. Unlike the views, that field can be reassigned after construction. The views are fixed
 * once the subclass constructor passes them in, and setHealthCoverage is left for a subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.health.HealthCoverageModel;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public abstract class HealthCoverageBinding extends ViewDataBinding {

    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it.
     */
    public HealthCoverageModel coverageModel;

    public final DoubleButtonLayout buttons;
    public final TextView titleText;
    public final TextView subtitleText;
    public final DropDown planDropDown;
    public final TextView valueText;
    public final DropDown typeDropDown;
    public final DropDown periodDropDown;
    public final NestedScrollView scrollView;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView footerText;

    public HealthCoverageBinding(
        Object bindingComponent,
        View root,
        DoubleButtonLayout buttons,
        TextView titleText,
        TextView subtitleText,
        DropDown planDropDown,
        TextView valueText,
        DropDown typeDropDown,
        DropDown periodDropDown,
        NestedScrollView scrollView,
        TextView labelText,
        TextView detailText,
        TextView footerText
    ) {
        super(0, root, bindingComponent);
        this.buttons = buttons;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.planDropDown = planDropDown;
        this.valueText = valueText;
        this.typeDropDown = typeDropDown;
        this.periodDropDown = periodDropDown;
        this.scrollView = scrollView;
        this.labelText = labelText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
    
    /**
     * Because this method is abstract, each concrete binding decides how the given model reaches
     * the views; the constructor does not call it.
     */
    public abstract void setHealthCoverage(HealthCoverageModel healthCoverage);

}
