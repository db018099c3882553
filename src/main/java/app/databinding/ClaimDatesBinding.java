/*
 * Holds direct references to the views of a claim-dates form, so code can reach each widget
 * without looking it up by id. It declares no bound variables and no rebinding logic. A concrete
 * subclass maps the inflated layout and passes the found views into the constructor, which stores
 * each one once in a public final field. The fields never change after construction, and one holds
 * null only if the subclass passes null for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so an instance always comes from a subclass that supplies the mapped views and the
 * abstract ViewDataBinding methods such as executeBindings.
 */
public abstract class ClaimDatesBinding extends ViewDataBinding {

    /**
     * Fields are grouped by view type, not by layout order, so their order says nothing about
     * where each widget sits on screen.
     */
    public final TextInputEditText amountInput;
    public final DoubleButtonLayout buttonLayout;
    public final DatePickerWidget datePicker;
    public final DatePickerWidget dischargeDatePicker;
    public final LinearLayout dateLayout;
    public final LinearLayout otherPlanLayout;
    public final LinearLayout providerLayout;
    public final NestedScrollView scrollView;
    public final RadioGroup bodySideGroup;
    public final RadioGroup optionGroup;
    public final RadioGroup quantityGroup;
    public final TextView bottomView;
    public final TextView claimLabelView;
    public final TextView dateLabelView;
    public final TextView headerView;
    public final TextView hoursLabelView;
    public final TextView noteLabelView;
    public final TextView noteView;
    public final TextView otherPlanPaidView;
    public final TextView otherPlanView;
    public final TextView providerView;
    public final TextInputEditText dateInput;
    public final TextInputEditText hoursInput;
    public final LinearLayout containerLayout;

    /**
     * The parameter order differs from the field order. A subclass must pass views in this
     * parameter sequence, for example headerView first and containerLayout fourth. Otherwise two
     * widgets of the same type, such as two TextViews, are swapped silently with no compile error.
     */
    public ClaimDatesBinding(Object bindingComponent,
                             View view,
                             TextView headerView,
                             TextInputEditText amountInput,
                             DoubleButtonLayout buttonLayout,
                             LinearLayout containerLayout,
                             TextView noteView,
                             TextView noteLabelView,
                             TextInputEditText dateInput,
                             TextView dateLabelView,
                             LinearLayout dateLayout,
                             TextView hoursLabelView,
                             TextInputEditText hoursInput,
                             RadioGroup quantityGroup,
                             RadioGroup bodySideGroup,
                             RadioGroup optionGroup,
                             DatePickerWidget datePicker,
                             TextView claimLabelView,
                             TextView providerView,
                             LinearLayout providerLayout,
                             NestedScrollView scrollView,
                             DatePickerWidget dischargeDatePicker,
                             TextView otherPlanView,
                             TextView otherPlanPaidView,
                             LinearLayout otherPlanLayout,
                             TextView bottomView) {
        // The ViewDataBinding constructor runs first, as Java requires, so the base is set up
        // before any view reference is stored.
        super(0, view, bindingComponent);
        this.headerView = headerView;
        this.amountInput = amountInput;
        this.buttonLayout = buttonLayout;
        this.containerLayout = containerLayout;
        this.noteView = noteView;
        this.noteLabelView = noteLabelView;
        this.dateInput = dateInput;
        this.dateLabelView = dateLabelView;
        this.dateLayout = dateLayout;
        this.hoursLabelView = hoursLabelView;
        this.hoursInput = hoursInput;
        this.quantityGroup = quantityGroup;
        this.bodySideGroup = bodySideGroup;
        this.optionGroup = optionGroup;
        this.datePicker = datePicker;
        this.claimLabelView = claimLabelView;
        this.providerView = providerView;
        this.providerLayout = providerLayout;
        this.scrollView = scrollView;
        this.dischargeDatePicker = dischargeDatePicker;
        this.otherPlanView = otherPlanView;
        this.otherPlanPaidView = otherPlanPaidView;
        this.otherPlanLayout = otherPlanLayout;
        this.bottomView = bottomView;
    }
}
