/*
 * Abstract binding for a spending-account plan-rules layout. It holds eight LinearLayouts and
 * thirteen TextViews, each set once in the constructor. The SpendingAccountDCPlanRulesModel field
 * rules has setRules as its abstract setter, which a subclass implements along with the binding
 * methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.spendingaccount.SpendingAccountDCPlanRulesModel;

public abstract class SpendingAccountRulesBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final LinearLayout seventhLayout;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView limitText;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView fifthText;
    public final TextView firstLabel;
    public final TextView firstValue;
    public final TextView secondLabel;
    public final TextView secondValue;
    public final TextView thirdLabel;
    public final TextView thirdValue;
    /**
     * The constructor does not set this field, so it starts null.
     */
    public SpendingAccountDCPlanRulesModel rules;

    /**
     * Positional order differs from field order; for example, thirdLabel precedes thirdLayout and
     * thirdValue. The thirteen TextView and eight LinearLayout parameters share types, so swapped
     * arguments compile but wire the wrong views. Each argument is stored unchanged in the field
     * of the same name.
     */
    public SpendingAccountRulesBinding(Object component, View root, TextView titleText, LinearLayout headerLayout, TextView headerText, TextView subtitleText, TextView amountText, TextView limitText, LinearLayout firstLayout, LinearLayout secondLayout, TextView firstLabel, TextView firstValue, TextView secondLabel, TextView secondValue, TextView thirdLabel, LinearLayout thirdLayout, TextView thirdValue, LinearLayout fourthLayout, LinearLayout fifthLayout, TextView fifthText, LinearLayout sixthLayout, LinearLayout seventhLayout, TextView footerText) {
        super(0, root, component);

        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.limitText = limitText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.thirdLabel = thirdLabel;
        this.thirdLayout = thirdLayout;
        this.thirdValue = thirdValue;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.fifthText = fifthText;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.footerText = footerText;
    }

    /**
     * Left abstract, so how the model reaches the views is decided by the subclass.
     */
    public abstract void setRules(SpendingAccountDCPlanRulesModel model);
}
