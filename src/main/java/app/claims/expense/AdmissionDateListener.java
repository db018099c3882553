/*
 * Checks an admission/discharge date pair for an expense form fragment and sets error text on one
 * of two input layouts. onDateRange sets fragment.amountValid. Any change to a field's error makes
 * the fragment run validation again through onValidated.
 */
package app.claims.expense;

import ca.belletro.ab.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import app.validation.FieldErrorListener;
import callbacks.DateRangeCallback;

public final class AdmissionDateListener implements FieldErrorListener,
		DateRangeCallback {

	private final BaseExpenseFormFragment fragment;

	public AdmissionDateListener(BaseExpenseFormFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorChanged(TextInputLayout field) {
		fragment.onValidated();
	}

	@Override
	public void onDateRange(Date admissionDate, Date dischargingDate) {
		if (dischargingDate.before(admissionDate)) {
			fragment.binding.numberLayout.setError(fragment.getString(R.string.discharging_date_after_admission_date));
			fragment.binding.dateLayout.setError(null);
			fragment.amountValid = false;
		} else if(dischargingDate.after(admissionDate)){
			fragment.binding.numberLayout.setError(null);
			fragment.binding.dateLayout.setError(null);
			fragment.amountValid = true;
		}else{
			fragment.binding.numberLayout.setError(null);
			fragment.binding.dateLayout.setError(fragment.getString(R.string.discharging_date_not_same_as_admission_date));
			fragment.amountValid = false;
		}
	}
}
