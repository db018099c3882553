/*
 * Routes a date-picker confirmation to a screen chosen by the type code. Code 0 fills the payment
 * receipt fragment's range inputs and enables its search and load-more buttons. Code 1 fills the
 * document upload fragment's service date, and code 2 fills the dependent removal date input. Any
 * other code writes the date into the picker of a DatePickerProvider. Each branch casts the shared
 * target and selection to the types its screen expects, so a type code that does not match the
 * target fails with a ClassCastException.
 */
package app.receipt;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.util.DateUtils;

import app.callback2.DatePickerProvider;

import app.claims.upload.DocumentUploadFragment;

import app.dependent.ui.RemoveDependentInfoFragment;

import java.util.Date;

public final class DateSelectionCallback implements MaterialPickerOnPositiveButtonClickListener {

    public final int type;
    public final Object target;

    public DateSelectionCallback(Object obj,int i){
        this.type=i;
        this.target=obj;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {

        switch(type){

            case 0:
                PaymentReceiptFragment fragment=(PaymentReceiptFragment) target;
                // Type 0 comes from a range picker, so the selection is a pair of epoch
                // milliseconds.
                Pair<Long, Long> dateRange = (Pair<Long, Long>) selection;

                int i=PaymentReceiptFragment.INITIAL_PAGE;

                PaymentReceiptFragment f2=fragment;
                Date startDate = new Date(dateRange.first);
                Date endDate = new Date(dateRange.second);

                f2.binding.dateInput.setText(DateUtils.formatUsDate(startDate));
                f2.binding.searchInput.setText(DateUtils.formatUsDate(endDate));
                f2.binding.searchButton.setEnabled(true);
                f2.binding.loadMoreButton.setEnabled(true);
                return;

            case 1:
                DocumentUploadFragment fragment1=(DocumentUploadFragment) target;
                // Single-date pickers deliver one epoch-millisecond Long.
                Long serviceDate = (Long) selection;

                int j=DocumentUploadFragment.defaultIndex;

                DocumentUploadFragment f3=fragment1;

                Date date = new Date(serviceDate);
                f3.serviceDateEdit.setText(DateUtils.formatUsDate(date));

                // Lets the fragment recheck whether upload is allowed now that a service date is
                // present.
                f3.setUploadButtonStatus();
                return;

            case 2:
                RemoveDependentInfoFragment fragment2=(RemoveDependentInfoFragment) target;
                Long date1 = (Long) selection;

                int k=RemoveDependentInfoFragment.DEFAULT_INDEX;
                RemoveDependentInfoFragment f4=fragment2;

                Date selectedDate = new Date(date1);
                f4.binding.inputEdit.setText(DateUtils.formatUsDate(selectedDate));

                f4.updateRightButtonState();
                return;

        }

        DatePickerProvider datePickerProvider=(DatePickerProvider) target;
        Long date = (Long) selection;
        Date selectedDate = new Date(date);
        datePickerProvider.getDatePicker().setTextInputEditText(DateUtils.formatUsDate(selectedDate));
    }

}
