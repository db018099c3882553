/*
 * Lets the user pick between the bank account on file and a new bank account in a one-time
 * payment. onViewCreated reads the landing and form models from the shared OneTimePaymentManager.
 * It lists the masked existing account first when there is one and the new-account option last,
 * and keeps Next disabled until a choice is made. onOptionSelected records in the shared form
 * model whether the existing method is used. Loading options and back presses are handed to
 * DialogUtils.handleAction with callback objects.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

import app.actions.ActionDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.interfaces.RadioButtonSpannableTitle;
import ca.belletro.ab.payment.model.PaymentTypeModel;
import ca.belletro.ab.payment.model.onetimepayment.BankAccount;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentFormModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;

import app.util.DialogUtils;
import app.util.ViewBindings;

import app.callbacks.AlphaOnlyRule;

import app.paymentui.RadioButtonSelectorFragment;

import app.payment.onetime.OneTimePaymentManager;

import java.util.ArrayList;

public class BankAccountSelectionFragment extends RadioButtonSelectorFragment {
    public OneTimePaymentFormModel formModel;
    public OneTimePaymentLandingModel landingModel;
    public OneTimePaymentManager modelHolder;
    public String newAccountLabel;
    /**
     * True when the last selected option is the new-account one.
     */
    public boolean newMethodSelected = false;

    @Override
    public final void loadOptions() {
        DialogUtils.handleAction((BaseActivity)this.getActivity(), new AlphaOnlyRule(13));
    }

    @Override
    public final void onBackPressed() {
        DialogUtils.handleAction((BaseActivity)this.getActivity(), new ActionDispatcher(this, 11));
    }

    @Override
    public final void onOptionSelected(RadioButtonSpannableTitle radioButtonSpannableTitle) {
        PaymentTypeModel paymentTypeModel = (PaymentTypeModel)radioButtonSpannableTitle;
        // The new-account option is built with newAccountLabel in both constructor positions, so
        // it matches whichever one getRadioButtonLabel returns; the match ignores case.
        boolean bl = this.newAccountLabel.equalsIgnoreCase(paymentTypeModel.getRadioButtonLabel());
        this.newMethodSelected = bl;
        // XOR with true negates: choosing the new account stores false for using the existing
        // method, and any other option stores true.
        this.formModel.setUseExistingPaymentMethod(this.newMethodSelected ^ true);
        this.setNextButtonEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OneTimePaymentManager oneTimePaymentManager = OneTimePaymentManager.getInstance();
        this.modelHolder = oneTimePaymentManager;
        this.landingModel = oneTimePaymentManager.landingModel;
        this.formModel = oneTimePaymentManager.formModel;
        this.newAccountLabel = this.getString(R.string.payment_one_time_card_selection_new_bank_account);
        String header = this.landingModel.getHeader();
        this.b.title.setText(header);
        String title = this.getString(R.string.bank_account);
        ViewBindings.setTextAndVisibility(this.b.label, title);
        this.setNextButtonEnabled(false);
        ArrayList<PaymentTypeModel> list = new ArrayList<>();
        // Method info must be present here; no null check guards it.
        BankAccount bankAccount = this.landingModel.getPaymentMethodInfo().getBankAccount();
        // With no account on file the list holds only the new-account option.
        if (bankAccount != null) {
            String accountNumberMasked = bankAccount.getAccountNumberMasked();
            list.add(new PaymentTypeModel(this.getString(R.string.payment_select_bank_account_existing_template, accountNumberMasked), accountNumberMasked));
        }
        list.add(new PaymentTypeModel(this.newAccountLabel, this.newAccountLabel));
        this.setupRadioButtons(list);
    }
}
