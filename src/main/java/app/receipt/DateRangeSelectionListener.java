/*
 * Receives the range chosen in the mail fragment's range picker and writes both ends into the
 * fragment's two inputs as US dates. It then rechecks whether the submit button may be enabled.
 */
package app.receipt;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.util.DateUtils;

import java.util.Date;

public final class DateRangeSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    public final PaymentReceiptMailFragment fragment;

    public DateRangeSelectionListener(PaymentReceiptMailFragment f){

        this.fragment=f;
    }


    @Override
    public void onPositiveButtonClick(Object selection) {

        // The range picker delivers a pair of epoch milliseconds, so any other selection type
        // fails this cast.
        Pair<Long, Long> dateRange = (Pair<Long, Long>) selection;

        int i=PaymentReceiptMailFragment.INITIAL_STATE;
        Date startDate = new Date(dateRange.first);
        Date endDate = new Date(dateRange.second);

        PaymentReceiptMailFragment f=fragment;

        // The start goes into secondInput and the end into firstInput, which is the order
        // submitPayment reads them back as the from and to dates.
        f.binding.secondInput.setText(DateUtils.formatUsDate(startDate));
        f.binding.firstInput.setText(DateUtils.formatUsDate(endDate));

        f.binding.submitButton.setEnabled(f.isFormValid());
    }

}
