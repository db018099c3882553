/*
 * Drives the add-bank-account (PAD) form for pre-authorized payments on top of the inherited
 * BankAccountFragment. onCreate fixes the action type from the arguments. onViewCreated reads the
 * bill cycle and method model from the shared PreAuthorizedPaymentManager, fills the texts,
 * decides whether the payment-date radio group shows, and fills the date and frequency drop-downs.
 * onFormShown builds the account data, records the date choice and clears the review model on the
 * same manager, then sends a ValidateBankAccountRequest. The preAuthModel and billCycle fields
 * keep the values read in onViewCreated.
 */
package app.payment.forms;

import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.payment.model.BankAccountDataModel;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.preauthorized.CurrentPreauthPaymentInfoModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentDateModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;
import ca.belletro.ab.payment.model.preauthorized.PreauthBillCycleModel;

import app.content.ContentClickListener;
import app.layout2.TextBindingAdapter;

import app.util.DialogUtils;
import app.util.DrugBenefitsCallback;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.util.DateUtils;

import app.callbacks.AlternatePhoneFormatter;

import app.claims.ui.DispatchingCallback;

import app.benefits.ui.ClaimActionTask;

import app.claims3.ClaimActionHandler;

import app.paymentui.BankAccountFragment;
import app.paymentui.PaymentDateSelectedListener;

import app.payment.onetime.PreAuthorizedPaymentManager;

import app.payment.request.ValidateBankAccountRequest;

import app.util.BundleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to handle showing of the Add PAD payment page.
 */

public class PadPaymentFormFragment extends BankAccountFragment {
    public static final int DEFAULT_FLAG = 0;
    public final PreAuthorizedPaymentManager paymentState = PreAuthorizedPaymentManager.getInstance();
    public PaymentActionType actionType;

    public PreAuthorizedPaymentMethodModel preAuthModel;
    public PreauthBillCycleModel billCycle;

    @Override
    public void onFormShown() {
        BankAccountDataModel accountData = buildBankAccountModel();
        accountData.setPaymentActionType(actionType);
        // This is true only when the radio group is on screen and its button is checked. When no
        // radio text was supplied the group is hidden, so a checked button still gives false.
        boolean hasPaymentDate = b.radioGroup.getVisibility() == View.VISIBLE &&
                b.radioButton.isChecked();
        paymentState.hasPaymentDate = hasPaymentDate;
        // The wrapped callback gets the validator's fields, and the ContentClickListener passed
        // with the request is given the shared state and this account data.
        DrugBenefitsCallback callback = DialogUtils.createDrugBenefitsCallback(
                this.getActivity(),
                new DispatchingCallback(this, 7),
                validator.getFields());
        // The review model is cleared before the request, so the shared manager holds none from an
        // earlier submission while validation runs.
        paymentState.reviewModel = null;
        new ValidateBankAccountRequest(
                BaseManager.createManagerCallback(callback,
                        new ContentClickListener(4, paymentState, accountData)),
                accountData);
    }


    @Override
    public void onFormReady() {
        DialogUtils.runOnActivity(
                (BaseActivity) this.getActivity(),
                new AlternatePhoneFormatter(16));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without the PAYMENT_ACTION_TYPE key, the action type defaults to CREATE_PAD.
        this.actionType = BundleUtils.hasKey("PAYMENT_ACTION_TYPE", bundle) ?
                (PaymentActionType) bundle.getSerializable("PAYMENT_ACTION_TYPE") :
                PaymentActionType.CREATE_PAD;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        billCycle = paymentState.billCycleModel;
        preAuthModel = paymentState.preAuthMethodModel;
        // This is computed before the null check below, so it carries its own guard against a null
        // preAuthModel.
        CurrentPreauthPaymentInfoModel paymentInfo = preAuthModel != null ?
                preAuthModel.getCurrentPreauthPaymentInfo() : null;
        // If either model is missing, the form is left unfilled, since every step below
        // dereferences both.
        if (billCycle == null || preAuthModel == null) {
            return;
        }

        String title = preAuthModel.getAddPADHeader();
        b.noteText.setText(title);
        String headerInfo = preAuthModel.getAddPADSubText();
        b.footerText.setText(headerInfo);
        String letterSubInfo = preAuthModel.getAddPADAuthText();
        b.checkBox.setText(letterSubInfo);
        String bankDetailsHeader = preAuthModel.getRadioButtonTitle();
        b.hintText.setText(bankDetailsHeader);
        // A non-blank radio text shows the payment-date radio group. Otherwise the group is hidden
        // and the blocked text, if any, goes into the same label.
        if (StringUtils.isNotBlank(preAuthModel.getRadioButtonText())) {
            String setupPaymentDate = preAuthModel.getRadioButtonText();
            b.labelText.setText(setupPaymentDate);
            ViewBindings.setVisible(b.radioGroup, true);
        } else {
            ViewBindings.setVisible(b.radioGroup, false);
            if (StringUtils.isNotBlank(preAuthModel.getDdBlockedText())) {
                String setupPaymentDate = preAuthModel.getDdBlockedText();
                b.labelText.setText(setupPaymentDate);
            }
        }
        b.buttons.setRightButtonText(R.string.next);
        b.buttons.setLeftButtonText(R.string.btn_back);
        List<PaymentDateModel> paymentDates = billCycle.getPaymentDates();
        String preFillFirstPaymentDate = null;
        // Only IP users get today's date prefilled. For other users it stays null, so the subtitle
        // below is hidden and the title is passed null.
        if (preAuthModel.isIPUser()) {
            preFillFirstPaymentDate = DateUtils.formatToday();
        }
        // The frequency from the current payment info wins. Without that info, the model's update
        // frequency is used, and it may itself be null.
        PaymentFrequencyModel initialPaymenetFrequency = paymentInfo != null ?
                new PaymentFrequencyModel(paymentInfo.getPaymentFrequencyLabel(),
                        paymentInfo.getPaymentFrequency()) :
                preAuthModel.getUpdatePaymentFrequency();
        // The hasFrequency flag on the shared manager chooses between the switch-frequency list
        // and the allowed-frequency list.
        List<PaymentFrequencyModel> paymentFrequencyOptions = paymentState.hasFrequency ?
                preAuthModel.getSwitchPaymentFrequency() :
                preAuthModel.getAllowedPaymentFrequencies();
        usesSavedPayment = true;
        selectedFrequency = initialPaymenetFrequency;
        ViewBindings.setVisible(b.container, true);
        ViewBindings.setVisible(b.subtitleText, StringUtils.isNotBlank(preFillFirstPaymentDate));
        TextBindingAdapter.setText(b.titleText, preFillFirstPaymentDate);
        // a frequency already chosen in the form wins over the initial one
        PaymentFrequencyModel savedFrequency = viewModel.paymentFrequency;
        if (savedFrequency != null) {
            selectedFrequency = savedFrequency;
        }
        // The options are copied into fresh lists, so a null source becomes an empty option list
        // before it reaches the activity tasks.
        ArrayList<PaymentDateModel> dateOptions = new ArrayList<>();
        if (paymentDates != null) {
            dateOptions.addAll(paymentDates);
        }
        DialogUtils.runOnActivity((BaseActivity) getActivity(), new ClaimActionTask(5, this, dateOptions));
        b.firstDropDown.setOnSelected(new PaymentDateSelectedListener(this));
        ArrayList<PaymentFrequencyModel> frequencyOptions = new ArrayList<>();
        if (paymentFrequencyOptions != null) {
            frequencyOptions.addAll(paymentFrequencyOptions);
        }
        DialogUtils.runOnActivity((BaseActivity) getActivity(), new ClaimActionHandler(3, this, frequencyOptions));
        b.secondDropDown.setOnSelected(new DispatchingCallback(this, 6));
        // A known frequency is preselected by its bill frequency. With no frequency, a single
        // option is picked at index 0, and with zero or several options nothing is selected. For
        // example, options [Monthly] with no saved or initial frequency select Monthly.
        PaymentFrequencyModel frequency = selectedFrequency;
        if (frequency != null) {
            b.secondDropDown.selectItem(frequency.getBillFrequency());
        } else if (frequencyOptions.size() == 1) {
            b.secondDropDown.selectItemAt(0);
        }
    }
}
