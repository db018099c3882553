/*
 * Declares, on top of the androidx ViewDataBinding base, final references to the views of a
 * data-entry form, plus a slot for an ExpenseViewModel. A subclass finds the views and passes them
 * to the constructor in the declared field order. The subclass also implements setViewModel. This
 * class only stores the references, and callers read the views directly from the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.formdata.ExpenseViewModel;

/**
 * Every view field is public and final, so each is fixed once construction ends and is read
 * directly rather than through getters. Only mViewModel can change afterwards.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {
    public final TextView titleText;
    public final DoubleButtonLayout buttonLayout;
    public final CurrencyInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText numberInput;
    public final TextInputLayout numberLayout;
    public final TextInputEditText dateInput;
    public final TextInputLayout dateLayout;
    public final TextInputEditText reasonInput;
    public final TextInputLayout reasonLayout;
    public final TextView reasonLabel;
    public final LinearLayout detailsLayout;
    public final TextView detailsLabel;
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;
    public final CurrencyInputEditText totalInput;
    public final TextInputLayout totalLayout;
    public final TextView totalLabel;
    public final DropDown categoryDropDown;
    public final TextView categoryLabel;
    public final TextView footerText;
    public final TextView helpText;
    public final TextView errorText;
    public final TextView hintText;
    public final RadioGroup yesNoGroup;
    public final RadioGroup typeGroup;
    public final RadioButton radioYes;
    public final RadioButton radioNo;
    public final RadioButton radioOther;
    public final RadioButton radioNone;
    public final NestedScrollView scrollView;
    public final TextView uploadLabel;
    /**
     * Unlike the other fields, this holds a nested binding for an included layout, not a view.
     * This class never passes it to setContainedBinding, so any linking to the parent binding is
     * left to subclasses.
     */
    public final ItemRowBinding2 uploadSection;
    public final FrameLayout uploadContainer;
    public final DropDown sourceDropDown;

    /**
     * Never assigned in this class, so it stays null until other code writes it. Anything that
     * reads it must cope with null until then.
     */
    public ExpenseViewModel mViewModel;

    /**
     * Parameters follow field declaration order, and many share a type: five TextInputEditText,
     * seven TextInputLayout, ten TextView and four RadioButton. Arguments passed out of order
     * still compile but attach the wrong view to a field.
     */
    public AbstractFormBinding(
            Object bindingComponent,
            View root,
            TextView titleText,
            DoubleButtonLayout buttonLayout,
            CurrencyInputEditText amountInput,
            TextInputLayout amountLayout,
            TextInputEditText nameInput,
            TextInputLayout nameLayout,
            TextInputEditText numberInput,
            TextInputLayout numberLayout,
            TextInputEditText dateInput,
            TextInputLayout dateLayout,
            TextInputEditText reasonInput,
            TextInputLayout reasonLayout,
            TextView reasonLabel,
            LinearLayout detailsLayout,
            TextView detailsLabel,
            TextInputEditText noteInput,
            TextInputLayout noteLayout,
            CurrencyInputEditText totalInput,
            TextInputLayout totalLayout,
            TextView totalLabel,
            DropDown categoryDropDown,
            TextView categoryLabel,
            TextView footerText,
            TextView helpText,
            TextView errorText,
            TextView hintText,
            RadioGroup yesNoGroup,
            RadioGroup typeGroup,
            RadioButton radioYes,
            RadioButton radioNo,
            RadioButton radioOther,
            RadioButton radioNone,
            NestedScrollView scrollView,
            TextView uploadLabel,
            ItemRowBinding2 uploadSection,
            FrameLayout uploadContainer,
            DropDown sourceDropDown) {
        // 1 observable field slot, so a subclass can track one field through onFieldChange().
        super(1, root, bindingComponent);

        // Plain reference copies with no checks. A null argument is stored as null and only fails
        // when something dereferences that field.
        this.titleText = titleText;
        this.buttonLayout = buttonLayout;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.numberInput = numberInput;
        this.numberLayout = numberLayout;
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
        this.reasonInput = reasonInput;
        this.reasonLayout = reasonLayout;
        this.reasonLabel = reasonLabel;
        this.detailsLayout = detailsLayout;
        this.detailsLabel = detailsLabel;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
        this.totalInput = totalInput;
        this.totalLayout = totalLayout;
        this.totalLabel = totalLabel;
        this.categoryDropDown = categoryDropDown;
        this.categoryLabel = categoryLabel;
        this.footerText = footerText;
        this.helpText = helpText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.yesNoGroup = yesNoGroup;
        this.typeGroup = typeGroup;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.radioOther = radioOther;
        this.radioNone = radioNone;
        this.scrollView = scrollView;
        this.uploadLabel = uploadLabel;
        this.uploadSection = uploadSection;
        this.uploadContainer = uploadContainer;
        this.sourceDropDown = sourceDropDown;
    }

    /**
     * The only abstract member. Each concrete subclass decides how the model is kept and which
     * views rebind from it, and nothing in this class calls it.
     */
    public abstract void setViewModel(ExpenseViewModel viewModel);
}
