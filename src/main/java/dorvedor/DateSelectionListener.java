/*
 * Handles the confirm button of a MaterialDatePicker for two forms, chosen by mode. Mode 0 serves
 * the claim total report form and reads the bound as a DateBound; every other mode serves the
 * expense form and reads it as an AdmissionStage. In both cases the picked milliseconds become a
 * Date, and the date is written in US form to the field for that bound. The form's date reader
 * then runs for the fields that need it, and onValidated re-checks the form.
 */
package dorvedor;

import app.account.DentalListViewReadyAction;

import app.claims.expense.AdmissionDateListener;
import app.claims.expense.AdmissionStage;
import app.claims.expense.BaseExpenseFormFragment;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.util.DateUtils;

import java.util.Date;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

	/**
	 * Decides which fragment and enum type the constructor's arguments are cast to; a mismatch
	 * fails with a ClassCastException on confirm.
	 */
	public final int mode;
	public final Fragment fragment;
	/**
	 * Held as a plain Enum because it is a DateBound in mode 0 and an AdmissionStage otherwise.
	 */
	public final Enum bound;

	public DateSelectionListener(Fragment fragment, Enum bound, int mode) {
		this.mode = mode;
		this.fragment = fragment;
		this.bound = bound;
	}

	@Override
	public final void onPositiveButtonClick(Object selection)
	{
		switch (this.mode) {
			case 0: {
				ClaimTotalReportFragment reportFragment = (ClaimTotalReportFragment) fragment;
				DateBound dateBound = (DateBound) bound;
				// The picker's selection is a Long of epoch milliseconds.
				Date date = new Date(((Long) selection).longValue());
				switch (dateBound) {
					case TO:
						reportFragment.binding.inputField2.setText(DateUtils.formatUsDate(date));
						// readDates hands both dates to the action, whose mode differs by which
						// field changed.
						reportFragment.readDates(new DentalListViewReadyAction(reportFragment, 19));
						break;
					case FROM:
						reportFragment.binding.inputField1.setText(DateUtils.formatUsDate(date));
						reportFragment.readDates(new DentalListViewReadyAction(reportFragment, 14));
						break;
				}
				// Runs after the field update so the submit button reflects the new date.
				reportFragment.onValidated();
				return;
			}
			default: {
				BaseExpenseFormFragment expenseFragment = (BaseExpenseFormFragment) fragment;
				AdmissionStage stage = (AdmissionStage) bound;
				Date date = new Date(((Long) selection).longValue());

				// Stages are matched by ordinal: 0 writes the number input, 1 the date input and 2
				// the reason input. Only the first two also call readAmounts.
				switch (stage.ordinal()) {
					case 0:
						expenseFragment.binding.numberInput.setText(DateUtils.formatUsDate(date));
						expenseFragment.readAmounts(new analytics.DispatchingCallback(expenseFragment, 28));
						break;
					case 1:
						expenseFragment.binding.dateInput.setText(DateUtils.formatUsDate(date));
						expenseFragment.readAmounts(new AdmissionDateListener(expenseFragment));
						break;
					case 2:
						expenseFragment.binding.reasonInput.setText(DateUtils.formatUsDate(date));
						break;
				}

				expenseFragment.onValidated();
				return;
			}
		}
	}
}
