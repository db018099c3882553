/*
 * Runs the add-bank-account step of the one-time payment flow on top of the shared bank account
 * form. onViewCreated takes the OneTimePaymentManager singleton, keeps it in modelHolder, fills
 * the note and footer from its landing and form models, sets the checkbox and button texts and
 * hides the hint, label and radio group. onFormShown copies the entered account fields into an
 * AccountDataObject and creates a ValidateNewBankAccountRequest. That request's callback carries a
 * ResultHandler holding the manager and that object. onFormShown reads modelHolder, so
 * onViewCreated must run before it.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.BankAccountDataModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentFormModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;

import app.util.DialogUtils;
import app.util.DrugBenefitsCallback;
import app.util.ViewBindings;

import app.benefits.ui.TaskRunnable;

import app.handlers.ResultHandler;

import app.claims.drugexpense.CallbackDispatcher;

import app.payment.onetime.OneTimePaymentManager;

import app.paymentui.BankAccountFragment;

import app.payment2.ValidateNewBankAccountRequest;

public class AddBankAccountFragment extends BankAccountFragment {
    /**
     * Shared manager, set in onViewCreated; it is null before then, and onFormShown would fail on
     * it.
     */
    public OneTimePaymentManager modelHolder;

    @Override
    public final void onFormReady() {
        // Shows the navigate-back warning, with a TaskRunnable bound to this fragment as the
        // dialog's action.
        CommonUtils.showSimpleDialog(this.getActivity(), this.getString(R.string.payment_navigate_back_warning_header), this.getString(R.string.payment_navigate_back_warning_message), new TaskRunnable(this, 5));
    }

    @Override
    public final void onFormShown() {
        BankAccountDataModel bankAccountDataModel = this.buildBankAccountModel();
        // Each confirm value is copied as entered next to its primary value; the financial
        // institution is always left null.
        AccountDataObject object = new AccountDataObject.Builder().accountHolderName(bankAccountDataModel.getAccountHolderName()).financialInstitution(null).transitNumber(bankAccountDataModel.getTransitNumber()).institutionNumber(bankAccountDataModel.getInstitutionNumber()).accountNumber(bankAccountDataModel.getAccountNumber()).confirmTransitNumber(bankAccountDataModel.getConfirmTransitNumber()).confirmInstitutionNumber(bankAccountDataModel.getConfirmInstitutionNumber()).confirmAccountNumber(bankAccountDataModel.getConfirmAccountNumber()).build();
        OneTimePaymentManager oneTimePaymentManager = this.modelHolder;
        // The request callback is built from the activity, a dispatcher bound to this fragment and
        // the validator's fields.
        DrugBenefitsCallback requestHandler = DialogUtils.createDrugBenefitsCallback(this.getActivity(), new CallbackDispatcher(this, 20), this.validator.getFields());
        // Clears any earlier review model before the new validation request is created.
        oneTimePaymentManager.formModel.setReviewModel(null);
        new ValidateNewBankAccountRequest(oneTimePaymentManager.formatPaymentAmount(), object, BaseManager.createManagerCallback(requestHandler, new ResultHandler(4, oneTimePaymentManager, object)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        OneTimePaymentManager oneTimePaymentManager = OneTimePaymentManager.getInstance();
        this.modelHolder = oneTimePaymentManager;
        OneTimePaymentLandingModel oneTimePaymentLandingModel = oneTimePaymentManager.landingModel;
        OneTimePaymentFormModel formModel = oneTimePaymentManager.formModel;
        String header = oneTimePaymentLandingModel.getHeader();
        this.b.noteText.setText(header);
        // The footer shows the label resource of the payment method selected in the shared form
        // model; a null selection would throw here.
        int labelResourceId = formModel.getSelectedPaymentMethod().getLabelResourceId();
        this.b.footerText.setText(labelResourceId);
        String checkboxText = this.getString(R.string.payment_add_bank_account_authorized_checkbox_text);
        this.b.checkBox.setText(checkboxText);
        this.b.buttons.setRightButtonText(R.string.next);
        this.b.buttons.setLeftButtonText(R.string.btn_back);
        ViewBindings.setVisible(this.b.hintText, false);
        ViewBindings.setVisible(this.b.labelText, false);
        ViewBindings.setVisible(this.b.radioGroup, false);
    }
}
