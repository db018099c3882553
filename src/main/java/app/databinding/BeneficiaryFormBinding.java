/*
 * Exposes the views of a beneficiary form together with the BeneficiaryItemModel they show. These
 * are first name, last name and birth date inputs, each paired with a TextInputLayout, a relation
 * drop-down, title and note text, a scroll view and a two-button bar. The constructor captures
 * each view in a final field, and filling the views from the model is left to setBeneficiaryItem
 * in a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.profile.models.beneficiaries.BeneficiaryItemModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BeneficiaryFormBinding extends ViewDataBinding {

	public final DoubleButtonLayout buttonBar;
	public final DropDown relationDropDown;
	public final TextInputEditText firstNameInput;
	public final TextInputLayout firstNameLayout;
	public final TextView titleText;
	public final TextView noteText;
	public final TextInputEditText lastNameInput;
	public final TextInputLayout lastNameLayout;
	public final TextInputEditText birthDateInput;
	public final TextInputLayout birthDateLayout;
	public final NestedScrollView scrollView;
	/**
	 * This class never assigns it, so it holds only what a subclass or caller stores.
	 */
	public BeneficiaryItemModel beneficiaryItem;

	/**
	 * Three TextInputEditText and three TextInputLayout parameters sit side by side, so swapping
	 * two of the same type still compiles but wires the wrong view to a field.
	 */
	public BeneficiaryFormBinding(final Object _bindingComponent, final View _root, final DoubleButtonLayout buttonBar,
									 final DropDown relationDropDown,
									 final TextInputEditText firstNameInput, final TextInputLayout firstNameLayout,
									 final TextView titleText, final TextView noteText, final TextInputEditText lastNameInput,
									 final TextInputLayout lastNameLayout,
									 final TextInputEditText birthDateInput, final TextInputLayout birthDateLayout,
									 final NestedScrollView scrollView) {
		super(0, _root, _bindingComponent);
		this.buttonBar = buttonBar;
		this.relationDropDown = relationDropDown;
		this.firstNameInput = firstNameInput;
		this.firstNameLayout = firstNameLayout;
		this.titleText = titleText;
		this.noteText = noteText;
		this.lastNameInput = lastNameInput;
		this.lastNameLayout = lastNameLayout;
		this.birthDateInput = birthDateInput;
		this.birthDateLayout = birthDateLayout;
		this.scrollView = scrollView;
	}

	public abstract void setBeneficiaryItem(BeneficiaryItemModel beneficiaryItem);
}
