/*
 * Shows the error returned when a payment receipt could not be generated. It reads the title,
 * description and suggested date ranges from the generated receipt held in the shared payment
 * receipt store. Each suggested range becomes a radio option labelled with its short start and end
 * dates. Picking an option stores its date model and enables the action button, which starts out
 * disabled. When there are no ranges, the action area is hidden instead. The binding lives from
 * onCreateView to onDestroyView, while the chosen model stays in a field that outlives the view.
 */
package app.receipt;

import app.account.PaymentReceiptStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.receiptOfPayment.GeneratePaymentReceiptModel;
import ca.belletro.ab.account.model.receiptOfPayment.GenerateReceiptErrorDateModel;
import ca.belletro.ab.account.model.receiptOfPayment.GenerateReceiptErrorModel;
import ca.belletro.ab.common.interfaces.OnABCRadioButtonChecked;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.view.ABCRadioButton;

import app.databinding.CardActionBinding;

import app.util.DateUtils;
import app.util.ViewBindings;

import receipt.ReceiptDateCallback;

import java.util.ArrayList;
import java.util.List;

public final class GenerateReceiptErrorFragment extends Fragment implements OnABCRadioButtonChecked {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public final ReceiptDateCallback receiptCallback;
    public CardActionBinding binding;
    /**
     * Null until the user picks a range; it is then set from the chosen radio item.
     */
    public GenerateReceiptErrorDateModel selectedDateModel;

    public GenerateReceiptErrorFragment(ReceiptDateCallback callback) {
        receiptCallback = callback ;
    }

    @Override
    public <T extends RadioButtonTitleInterface> void getSelectedRadioButton(T item) {
        // Only GenerateReceiptErrorItem instances are given to this fragment's selector, so the
        // cast holds for its callbacks.
        GenerateReceiptErrorItem selectedErrorItem = (GenerateReceiptErrorItem) item;
        selectedDateModel = selectedErrorItem.dateModel;
        // Choosing any range completes the form, because a chosen range is the button's only
        // requirement.
        binding.actionButton.setEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A fresh binding is inflated for each view, since the previous one is released in
        // onDestroyView; the date buttons below are then added once per view.
        if (binding == null) {
            binding = (CardActionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_generate_receipt_error, container, false);
        }
        PaymentReceiptStore store = PaymentReceiptStore.getInstance();
        GeneratePaymentReceiptModel receiptModel = store.generatedReceipt;
        // The generated receipt and its error model must already be in the store, or the calls
        // below throw.
        GenerateReceiptErrorModel errorModel = receiptModel.getReceiptErrorModel();


        binding.detailText.setText(errorModel.getErrorTitle());

        ViewBindings.setHtmlText(binding.bodyText, errorModel.getErrorDescription());

        binding.titleText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener2(this, 9));

        binding.primaryButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(GenerateReceiptErrorFragment.this, 8));

        List<GenerateReceiptErrorDateModel> dateModelList = errorModel.getGenerateReceiptErrorDateModelList();

        // With no suggested ranges there is nothing to choose, so the whole action area is hidden
        // and no selector is built.
        if (dateModelList == null || dateModelList.isEmpty()) {
            binding.actionLayout.setVisibility(View.GONE);
            return binding.getRoot();
        }

        // The button stays disabled until getSelectedRadioButton reports a chosen range.
        binding.actionButton.setEnabled(false);

        binding.actionButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(this, 11));

        ArrayList<RadioButtonTitleInterface> radioButtons = new ArrayList<>();

        // A single selector view hosts every option and reports the checked one back to this
        // fragment.
        ABCRadioButton radioButtonItemSelector = new ABCRadioButton(getActivity());
        radioButtonItemSelector.setOnABCRadioButtonChecked(this);
        binding.contentLayout.addView(radioButtonItemSelector);

        for (GenerateReceiptErrorDateModel dateModel : dateModelList) {
            GenerateReceiptErrorItem item = new GenerateReceiptErrorItem(dateModel);
            radioButtons.add(item);
        }
        radioButtonItemSelector.setRadioButtons(radioButtons);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final class GenerateReceiptErrorItem implements RadioButtonTitleInterface {
        public final GenerateReceiptErrorDateModel dateModel;

        public GenerateReceiptErrorItem(GenerateReceiptErrorDateModel dateModel) {
            this.dateModel = dateModel;
        }

        @NonNull
        @Override
        public String getRadioButtonLabel() {
            return DateUtils.formatShortDate(dateModel.getDateFrom())
                    + " to " + DateUtils.formatShortDate(dateModel.getDateTo());
        }
    }
}
