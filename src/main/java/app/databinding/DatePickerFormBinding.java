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
 * Base class for a form with start and end date pickers, a radio choice and double buttons.
 */
public abstract class DatePickerFormBinding extends ViewDataBinding {

    public final TextView title;

    public final LinearLayout container;

    public final DoubleButtonLayout buttons;

    public final TextView subtitle;

    public final DatePickerWidget startDate;

    public final LinearLayout startDateContainer;

    public final TextView startLabel;

    public final TextView startHint;

    public final LinearLayout endDateContainer;

    public final TextInputEditText startDateInput;

    public final DatePickerWidget endDate;

    public final TextView endLabel;

    public final RadioGroup choiceGroup;

    public final TextInputEditText endDateInput;

    /**
     * optionLabel is filled from a parameter named issueDateLayout2, which is typed as a TextView.
     * The name does not describe this field.
     */
    public final TextView optionLabel;

    public final LinearLayout optionContainer;

    public final NestedScrollView scrollView;

    public final TextView footerText;

    /**
     * Instantiates a new Date picker form binding.
     *
     * @param _bindingComponent          the binding component
     * @param _root                      the root
     * @param titleText                  the title text
     * @param issueDateLayout            the issue date layout
     * @param doubleButtonLayout         the double button layout
     * @param subtitle                   the subtitle
     * @param inputLayoutIssueDate       the input layout issue date
     * @param containerLayout            the container layout
     * @param label                      the label
     * @param hint                       the caption layout issue date message
     * @param issueDateLayout1           the issue date layout 1
     * @param input                      the input
     * @param inputLayoutIssueEndDate    the input layout issue end date
     * @param endLabel                   the end label
     * @param radioGroup                 the radio group
     * @param input1                     the input 1
     * @param issueDateLayout2           the issue date layout 2
     * @param outcomeLayout              the outcome layout
     * @param scrollLayout               the scroll layout
     * @param footerText                 the footer text
     */
    public DatePickerFormBinding(Object _bindingComponent, View _root, TextView titleText, android.widget.LinearLayout issueDateLayout, ca.belletro.ab.common.view.DoubleButtonLayout doubleButtonLayout, android.widget.TextView subtitle, ca.belletro.ab.common.view.DatePickerWidget inputLayoutIssueDate, android.widget.LinearLayout containerLayout, android.widget.TextView label, android.widget.TextView hint, android.widget.LinearLayout issueDateLayout1, com.google.android.material.textfield.TextInputEditText input, ca.belletro.ab.common.view.DatePickerWidget inputLayoutIssueEndDate, TextView endLabel, RadioGroup radioGroup, com.google.android.material.textfield.TextInputEditText input1, android.widget.TextView issueDateLayout2, android.widget.LinearLayout outcomeLayout, androidx.core.widget.NestedScrollView scrollLayout, android.widget.TextView footerText) {
        // 0 is passed as the count of observable local fields.
        super(0, _root, _bindingComponent);
        this.title = titleText;
        // The parameter names do not match the fields: issueDateLayout goes into container and
        // issueDateLayout1 goes into endDateContainer. Callers must pass the arguments by
        // position.
        this.container = issueDateLayout;
        this.buttons = doubleButtonLayout;
        this.subtitle = subtitle;
        this.startDate = inputLayoutIssueDate;
        this.startDateContainer = containerLayout;
        this.startLabel = label;
        this.startHint = hint;
        // The parameter name issueDateLayout1 does not match this field. The value passed in this
        // position is stored as the end date container.
        this.endDateContainer = issueDateLayout1;
        // The parameter named input goes into startDateInput and input1 goes into endDateInput.
        this.startDateInput = input;
        this.endDate = inputLayoutIssueEndDate;
        this.endLabel = endLabel;
        this.choiceGroup = radioGroup;
        this.endDateInput = input1;
        this.optionLabel = issueDateLayout2;
        this.optionContainer = outcomeLayout;
        this.scrollView = scrollLayout;
        this.footerText = footerText;
    }

}
