/*
 * Screen for requesting a payment receipt by mail. It fills its texts from the mail model in the
 * shared payment receipt store and lets the user pick a date range, either from a range picker or
 * from a suggested range reported through onReceiptError. It then submits that range as a mail
 * review request. Throughout, the start date sits in secondInput and the end date in firstInput.
 * Submit is enabled only while both inputs pass the blank check.
 */
package app.receipt;

import app.account.PaymentReceiptMailReviewCallback;
import app.account.PaymentReceiptStore;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FieldChecks;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.receiptOfPayment.GenerateReceiptErrorDateModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailModel;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import app.databinding.CheckBoxFormBinding;

import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.ActivityOutcomeHandler;

import analytics.DispatchingCallback;

import requests.ReceiptSubmitJob;

import receipt.ReceiptDateCallback;

import java.text.ParseException;

public class PaymentReceiptMailFragment extends Fragment implements ReceiptDateCallback {

    /**
     * Null until a view is created while the store holds a mail model. MailUpdateLinkSpan and
     * ReceiptDialogClickListener read it.
     */
    public PaymentReceiptMailModel receiptModel;

    public String startDate;
    public String endDate;
    public CheckBoxFormBinding binding;

    /**
     * Set only from onReceiptError, in US format, and written back into the inputs on resume.
     */
    public String selectedStartDate;
    public String selectedEndDate;


    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public void onReceiptError(GenerateReceiptErrorDateModel dateModel) {
        // The start date is converted before the end date. If the start fails to parse, nothing
        // changes. If only the end fails, selectedStartDate is already updated but the inputs keep
        // their old text.
        try {
            selectedStartDate = DateUtils.convertIsoToUs(dateModel.getDateFrom());
            selectedEndDate = DateUtils.convertIsoToUs(dateModel.getDateTo());
            binding.secondInput.setText(selectedStartDate);
            binding.firstInput.setText(selectedEndDate);
            binding.submitButton.setEnabled(isFormValid());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (CheckBoxFormBinding) DataBindingUtil.
                inflate(inflater, R.layout.fragment_receipt_of_payment_mail, container, false);

        // Bounds for the date picker are captured only on the first view creation with a model; later
        // creations refresh the model but keep the earlier bounds.
        if (receiptModel == null) {
            PaymentReceiptStore store = PaymentReceiptStore.getInstance();
            receiptModel = store.mailModel;
            if (receiptModel != null) {
                startDate = receiptModel.getStartDate();
                endDate = receiptModel.getDateTo();
            }
        } else {
            receiptModel = PaymentReceiptStore.getInstance().mailModel;
        }

        // Without a mail model, the layout is returned unpopulated and no click listeners are
        // attached.
        if (receiptModel == null) {
            return binding.getRoot();
        }

        binding.labelText.setText(receiptModel.getPageTitle());

        binding.captionText.setText(receiptModel.getSubtitle());

        binding.errorText.setText(receiptModel.getMailingAddressTitle());

        binding.noteText.setText(receiptModel.getMailingAddress());

        String linkText = receiptModel.getUpdateMailingInfoLinkText();
        // The HTML is reduced to plain text first, so the link text can be found with a plain
        // index search.
        String notificationMessage = Html
                .fromHtml(receiptModel.getUpdateMailingInfoText())
                .toString();
        // If the link text is not found in the message, start is -1 and no span is set.
        int start = notificationMessage.indexOf(linkText);
        // For example, with the message "Update here" and the link text "here", start is 7 and end
        // is 11, so the span covers exactly the link text.
        int end = start + linkText.length();
        Spannable spannable = new SpannableStringBuilder(notificationMessage);
        if (start >= 0) {
            spannable.setSpan(new MailUpdateLinkSpan(this), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.titleText.setText(spannable);
        // Without LinkMovementMethod the span would be drawn but would never receive clicks.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.subtitleText.setText(receiptModel.getSearchTitle());

        binding.secondInput.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 7));

        binding.firstInput.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 10));

        binding.agreeCheckBox.setText(receiptModel.getSearchCheckboxLabel());

        binding.submitButton.setText(receiptModel.getNextButtonText());

        // Starts disabled; the range listener, onReceiptError and onResume re-enable it once both
        // inputs hold text.
        binding.submitButton.setEnabled(false);

        binding.submitButton.setOnClickListener(v -> {
            submitPayment(this);
        });
        return binding.getRoot();
    }


    /**
     * Reads the from date from secondInput and the to date from firstInput as displayed, and
     * clears the store's review model and PDF file before the request. It then starts a submit job
     * with a review callback and a loading indicator, passing true where
     * ReceiptConfirmClickListener passes false.
     */
    public static void submitPayment(PaymentReceiptMailFragment fragment) {

        String fromDate = fragment.binding.secondInput.getText().toString();
        String toDate = fragment.binding.firstInput.getText().toString();
        PaymentReceiptStore store = PaymentReceiptStore.getInstance();

        store.reviewModel = null;
        store.pdfFile = null;

        ActivityOutcomeHandler loadingIndicator = DialogUtils.createLoadingIndicator(fragment.getActivity(), new DispatchingCallback(fragment,8));
        PaymentReceiptMailReviewCallback receiptMailReviewCallback = new PaymentReceiptMailReviewCallback(store, loadingIndicator);
        new ReceiptSubmitJob(receiptMailReviewCallback,
                fromDate,
                toDate,
                true);
    }

    /**
     * Only applies the blank check to both inputs; nothing here parses or compares the dates.
     */
    public boolean isFormValid() {
        return !FieldChecks.isBlank(binding.secondInput)
                && !FieldChecks.isBlank(binding.firstInput);
    }

    public void showDatePicker() {
        // If either layout shows helper text, both are cleared, so opening the picker removes any
        // message left under the inputs.
        if (binding.secondLayout.getHelperText() != null
                || binding.firstLayout.getHelperText() != null) {
            binding.secondLayout.setHelperText(null);
            binding.firstLayout.setHelperText(null);
        }
        CalendarConstraints constraints = DateUtils
                .buildDateRangeConstraints("MM/dd/yyyy", startDate, endDate);

        MaterialDatePicker.Builder builder = MaterialDatePicker
                .Builder
                .dateRangePicker();
        builder.setCalendarConstraints(constraints);
        MaterialDatePicker date = builder.build();
        date.show(getFragmentManager(), "");
        date.addOnPositiveButtonClickListener(new DateRangeSelectionListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only dates saved by onReceiptError are restored here; choices made in the range picker
        // are not kept in these fields.
        if (selectedStartDate != null && selectedStartDate.length() > 0) {
            binding.secondInput.setText(selectedStartDate);
        }

        if (selectedEndDate != null && selectedEndDate.length() > 0) {
            binding.firstInput.setText(selectedEndDate);
        }
        if(isFormValid()){
            binding.submitButton.setEnabled(true);
        }
        else{
            binding.submitButton.setEnabled(false);
        }
    }
}
