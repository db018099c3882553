/*
 * Drives a payment receipt screen. onCreateView reads the receipt history from the shared store,
 * fills the list adapter and wires the click listeners. onResume restores any chosen dates and
 * enables searching only when both date fields have text. A search clears the store's last
 * generated receipt and PDF, then builds a receipt request for the entered range. The outcome
 * handler used depends on whether the history's IP flag equals "true". Date sorts reorder a copy
 * of the current items and give it to the adapter.
 */
package app.receipt;

import app.account.ActionDispatcher;
import app.account.PaymentReceiptStore;
import app.account.GeneratePaymentReceiptCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FieldChecks;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.receiptOfPayment.GenerateReceiptErrorDateModel;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentHistoryItem;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptHistoryModel;
import ca.belletro.ab.common.SortingType;
import ca.belletro.ab.common.interfaces.SortingSidebarCallback;

import com.google.android.material.datepicker.CalendarConstraints;

import app.databinding.BillSearchBinding;

import receipt.ReceiptDateCallback;

import requests.GeneratePaymentReceiptRequest;

import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.DateUtils;
import app.util.ViewBindings;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentReceiptFragment extends Fragment implements SortingSidebarCallback, ReceiptDateCallback {
    public static final int INITIAL_PAGE = 0;
    /**
     * Stays null until onCreateView inflates the layout, so every method that touches views needs
     * the view to exist first.
     */
    public BillSearchBinding binding;
    public List<PaymentHistoryItem> items;
    public PaymentReceiptHistoryModel history;
    /**
     * The default start and end dates bound the range the date picker allows. They are set only
     * when history is first loaded from the store.
     */
    public String defaultStartDate;
    public String defaultEndDate;
    public PaymentHistoryAdapter adapter;
    /**
     * These hold dates chosen outside the fields, such as those from a receipt error, so onResume
     * can write them back into the inputs.
     */
    public String selectedStartDate;
    public String selectedEndDate;
    public SortingType sortType = null;

    @Override
    public void onReceiptError(GenerateReceiptErrorDateModel model) {
        // Both dates are converted before either field is written. If only the end date fails to
        // parse, selectedStartDate has already changed but no field is updated and no fetch runs.
        try {
            selectedStartDate = DateUtils.convertIsoToUs(model.getDateFrom());
            selectedEndDate = DateUtils.convertIsoToUs(model.getDateTo());
            binding.dateInput.setText(selectedStartDate);
            binding.searchInput.setText(selectedEndDate);
            fetchReceipts();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless both fields have text. The date field supplies the start, the search
     * field the end, and the checkbox a flag for the request.
     */
    public final void fetchReceipts() {
        if (!hasValidDates()) {
            return;
        }
        String startDate = binding.dateInput.getText().toString();
        String endDate = binding.searchInput.getText().toString();
        boolean checked = binding.sortCheckBox.isChecked();
        // A null IP flag throws here. The two branches differ only in the outcome callback handed
        // to the handler.
        if (history.getIsIP().equals("true")) {
            PaymentReceiptStore store = PaymentReceiptStore.getInstance();
            ActivityOutcomeHandler outcomeHandler = DialogUtils.createOutcomeHandler(getActivity(), new PaymentReceiptCallback(0, this, startDate, endDate));
            // The store's previous receipt and PDF are cleared before the new request, so an
            // earlier result is not left in place while this one is pending.
            store.generatedReceipt = null;
            store.pdfFile = null;
            new GeneratePaymentReceiptRequest(checked, startDate, endDate, new GeneratePaymentReceiptCallback(store, outcomeHandler));
        } else {
            PaymentReceiptStore store = PaymentReceiptStore.getInstance();
            ActivityOutcomeHandler outcomeHandler = DialogUtils.createOutcomeHandler(getActivity(), new ActionDispatcher(this, 8));
            store.generatedReceipt = null;
            store.pdfFile = null;
            new GeneratePaymentReceiptRequest(checked, startDate, endDate, new GeneratePaymentReceiptCallback(store, outcomeHandler));
        }
    }

    /**
     * Both date fields must be non-blank. A single filled date keeps searching disabled.
     */
    public final boolean hasValidDates() {
        return !FieldChecks.isBlank(binding.dateInput) && !FieldChecks.isBlank(binding.searchInput);
    }

    /**
     * Takes the list from the store's current receipt history and builds a fresh adapter around
     * it. The date label is shown only when there are items, and the empty message only when there
     * are none.
     */
    public final void refreshList() {
        PaymentReceiptHistoryModel receiptModel = PaymentReceiptStore.getInstance().receiptHistory;
        items.clear();
        items = receiptModel.getPaymentHistoryItemList();
        adapter = new PaymentHistoryAdapter(items, binding.viewAllButton);
        binding.resultsList.setAdapter(adapter);
        ViewBindings.setVisible(binding.dateLabel, !items.isEmpty());
        ViewBindings.setVisible(binding.emptyMessage, items.isEmpty());
    }

    public final void showDatePicker() {
        // Any helper text on either date layout is cleared whenever the picker opens.
        if (binding.dateLayout.getHelperText() != null || binding.searchLayout.getHelperText() != null) {
            binding.dateLayout.setHelperText(null);
            binding.searchLayout.setHelperText(null);
        }
        // Constrains the range picker to the default start and end dates, which are parsed with
        // the MM/dd/yyyy pattern.
        CalendarConstraints constraints = DateUtils.buildDateRangeConstraints("MM/dd/yyyy", defaultStartDate, defaultEndDate);
        com.google.android.material.datepicker.MaterialDatePicker.Builder builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.dateRangePicker();
        builder.setCalendarConstraints(constraints);
        com.google.android.material.datepicker.MaterialDatePicker picker = builder.build();
        picker.show(getFragmentManager(), "");
        // The chosen range is handled by the case-0 selection callback registered on the picker.
        picker.addOnPositiveButtonClickListener(new DateSelectionCallback(this, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = (BillSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_of_payment, viewGroup, false);
        // On first creation, history and both default dates come from the store. When the view is
        // recreated, history is reloaded only if a generated receipt exists, and the defaults are
        // kept.
        if (history == null) {
            history = PaymentReceiptStore.getInstance().receiptHistory;
            if (history != null) {
                defaultStartDate = history.getDefaultStartDate();
                defaultEndDate = history.getDefaultEndDate();
            }
        } else if (PaymentReceiptStore.getInstance().generatedReceipt != null) {
            history = PaymentReceiptStore.getInstance().receiptHistory;
        }
        // With no history, the bare layout is returned with no adapter or listeners attached.
        if (history == null) {
            return binding.getRoot();
        }
        binding.sortText.setText(history.getPageTitle());
        binding.titleText.setText(history.getSubtitle());
        items = history.getPaymentHistoryItemList();
        adapter = new PaymentHistoryAdapter(items, binding.viewAllButton);
        binding.resultsList.setAdapter(adapter);
        binding.dateInput.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.SharedClickListener5(this, 12));
        binding.searchInput.setOnClickListener(new analytics.ClickDispatcher(this, 8));
        ViewBindings.setVisible(binding.dateLabel, !items.isEmpty());
        binding.dateLabel.setOnClickListener(new apptentive.com.android.feedback.textmodal.SharedClickListener6(this, 7));
        // Both action buttons start disabled; onResume enables them once both dates are present.
        binding.loadMoreButton.setEnabled(false);
        binding.loadMoreButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener(this, 8));
        adapter.setLoadControl(binding.viewAllButton);
        binding.searchButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 11));
        binding.searchButton.setEnabled(false);
        if (!history.getIsIP().equals("true")) {
            // These controls are removed from the layout for the non-"true"
            // case.
            binding.noResultsText.setVisibility(View.GONE);
            binding.sortCheckBox.setVisibility(View.GONE);
            binding.loadMoreButton.setVisibility(View.GONE);
            binding.dateLabel.setVisibility(View.GONE);
        } else {
            ViewBindings.setVisible(binding.emptyMessage, items.isEmpty());
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empty strings are skipped, so a field keeps any text it already has.
        if (selectedStartDate != null && selectedStartDate.length() > 0) {
            binding.dateInput.setText(selectedStartDate);
        }
        if (selectedEndDate != null && selectedEndDate.length() > 0) {
            binding.searchInput.setText(selectedEndDate);
        }
        if (hasValidDates()) {
            binding.loadMoreButton.setEnabled(true);
            binding.searchButton.setEnabled(true);
        } else {
            binding.loadMoreButton.setEnabled(false);
            binding.searchButton.setEnabled(false);
        }
    }

    @Override
    public void sortAscendingDate(SortingType sortingType) {
        sortType = SortingType.ASCENDING_DATE;
        // Sorts a copy by PaymentHistoryItem's natural ordering, which must be Comparable or
        // Collections.sort throws. The items field itself is unchanged, so each sort starts from
        // the loaded order.
        List sortedList = new ArrayList(items);
        Collections.sort(sortedList);
        adapter.setItems(sortedList);
    }

    @Override
    public void sortDescendingDate(SortingType sortingType) {
        sortType = SortingType.DESCENDING_DATE;
        List sortedList = new ArrayList(items);
        Collections.sort(sortedList);
        // Descending order is the stable ascending sort reversed, so items that compare equal also
        // end up in reverse order relative to each other.
        Collections.reverse(sortedList);
        adapter.setItems(sortedList);
    }

    @Override
    public void sortAscendingName(SortingType sortingType) {

    }

    @Override
    public void sortDescendingName(SortingType sortingType) {

    }

    @Override
    public void sortDelistedProviderByName(SortingType sortingType) {

    }

    @Override
    public void sortDelistedProviderByCity(SortingType sortingType) {

    }

    @Override
    public void sortDelistedProviderByDate(SortingType sortingType) {

    }

    @Override
    public void sortDelistedProviderByType(SortingType sortingType) {

    }

}
