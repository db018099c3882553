/*
 * Holds the views of a reimbursement form: a date picker, four text inputs and three currency
 * amount inputs, each input passed with a TextInputLayout, five labels, a double-button bar, a
 * scroll view, a root frame, and an included row binding for a summary. A subclass supplies all of
 * them and the constructor stores each in a final field. Unlike the other shown bases, it passes 1
 * to the superclass and holds a nested binding, summaryBinding, alongside its views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReimbursementFormBinding extends ViewDataBinding {
    public final DoubleButtonLayout doubleButtonLayout;

    public final DatePickerWidget datePicker;

    public final TextInputEditText firstInput;

    public final TextInputLayout firstInputLayout;

    public final TextInputEditText secondInput;

    public final TextInputLayout secondInputLayout;

    public final TextView firstLabel;

    /**
     * Amount fields use CurrencyInputEditText, while the four text inputs are plain
     * TextInputEditText fields.
     */
    public final CurrencyInputEditText firstAmountInput;

    public final TextInputLayout firstAmountLayout;

    public final TextView secondLabel;

    public final CurrencyInputEditText secondAmountInput;

    public final TextInputLayout secondAmountLayout;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextInputEditText thirdInput;

    public final TextInputLayout thirdInputLayout;

    public final NestedScrollView scrollView;

    public final TextInputEditText fourthInput;

    public final TextInputLayout fourthInputLayout;

    public final CurrencyInputEditText fifthAmountInput;

    public final TextInputLayout fifthAmountLayout;

    public final TextView fifthLabel;

    /**
     * A binding object, not a view: the summary row's bindings are driven through this object
     * rather than through views held here.
     */
    public final ItemRowBinding2 summaryBinding;

    public final FrameLayout rootFrame;

    public ReimbursementFormBinding(Object _bindingComponent, View _root,
            DoubleButtonLayout doubleButtonLayout, DatePickerWidget datePicker, TextInputEditText firstInput,
            TextInputLayout firstInputLayout, TextInputEditText secondInput, TextInputLayout secondInputLayout,
            TextView firstLabel, CurrencyInputEditText firstAmountInput, TextInputLayout firstAmountLayout,
            TextView secondLabel, CurrencyInputEditText secondAmountInput, TextInputLayout secondAmountLayout,
            TextView thirdLabel, TextView fourthLabel, TextInputEditText thirdInput,
            TextInputLayout thirdInputLayout, NestedScrollView scrollView, TextInputEditText fourthInput,
            TextInputLayout fourthInputLayout, CurrencyInputEditText fifthAmountInput,
            TextInputLayout fifthAmountLayout, TextView fifthLabel, ItemRowBinding2 summaryBinding,
            FrameLayout rootFrame) {
        // Passes 1 where the other shown bases pass 0; this class is also the only shown base
        // holding an included binding.
        super(1, _root, _bindingComponent);
        this.doubleButtonLayout = doubleButtonLayout;
        this.datePicker = datePicker;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.firstLabel = firstLabel;
        this.firstAmountInput = firstAmountInput;
        this.firstAmountLayout = firstAmountLayout;
        this.secondLabel = secondLabel;
        this.secondAmountInput = secondAmountInput;
        this.secondAmountLayout = secondAmountLayout;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
        this.scrollView = scrollView;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthAmountInput = fifthAmountInput;
        this.fifthAmountLayout = fifthAmountLayout;
        this.fifthLabel = fifthLabel;
        // summaryBinding is stored as given; as with every field here, null is not checked.
        this.summaryBinding = summaryBinding;
        this.rootFrame = rootFrame;
    }
}
