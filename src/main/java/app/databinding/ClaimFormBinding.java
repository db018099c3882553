/*
 * Stores the views of a claim entry form: two currency inputs with their layouts, a name input, a
 * drop-down, a date picker, helper, label and note text, a container frame, a scroll view and a
 * two-button bar. Alongside them it keeps sectionBinding, an ItemRowBinding2. The constructor only
 * assigns fields and declares no variable to bind.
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
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ClaimFormBinding extends ViewDataBinding {

	public final DoubleButtonLayout buttonBar;
	public final CurrencyInputEditText amountInput;
	public final TextInputLayout amountLayout;
	public final TextInputEditText nameInput;
	public final DropDown dropDown;
	public final TextView helperText;
	public final CurrencyInputEditText secondAmountInput;
	public final TextInputLayout secondAmountLayout;
	public final TextView labelText;
	public final TextView noteText;
	public final NestedScrollView scrollView;
	public final DatePickerWidget datePicker;
	/**
	 * The only field that is a binding rather than a view; this class takes it ready-made from the
	 * caller and does not create it.
	 */
	public final ItemRowBinding2 sectionBinding;
	public final FrameLayout containerLayout;

	public ClaimFormBinding(final Object _bindingComponent, final View _root, final DoubleButtonLayout buttonBar,
							   final CurrencyInputEditText amountInput, final TextInputLayout amountLayout,
							   final TextInputEditText nameInput, final DropDown dropDown, final TextView helperText,
							   final CurrencyInputEditText secondAmountInput, final TextInputLayout secondAmountLayout,
							   final TextView labelText, final TextView noteText, final NestedScrollView scrollView,
							   final DatePickerWidget datePicker, final ItemRowBinding2 sectionBinding,
							   final FrameLayout containerLayout) {
		// Passes 1 as the first super argument, where every other abstract binding in this package
		// passes 0. It is also the only one that holds a nested binding.
		super(1, _root, _bindingComponent);
		this.buttonBar = buttonBar;
		this.amountInput = amountInput;
		this.amountLayout = amountLayout;
		this.nameInput = nameInput;
		this.dropDown = dropDown;
		this.helperText = helperText;
		this.secondAmountInput = secondAmountInput;
		this.secondAmountLayout = secondAmountLayout;
		this.labelText = labelText;
		this.noteText = noteText;
		this.scrollView = scrollView;
		this.datePicker = datePicker;
		this.sectionBinding = sectionBinding;
		this.containerLayout = containerLayout;
	}
}
