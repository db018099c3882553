/*
 * Abstract bank-account form. onCreateView fetches the PreAuthorizedPaymentManager, inflates the
 * form, wires the buttons and hands setup to BankAccountValidationCallback, which creates the
 * validator and binds the field rules. The checkbox listener, PaymentDateSelectedListener and
 * validator errors all call updateSaveButtonState. That method combines validation, the checkbox
 * and, when needed, both dropdowns. buildBankAccountModel then reads the inputs into a
 * BankAccountDataModel and, for a saved payment, also writes the dropdown choices to the manager.
 */
package app.paymentui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.ViewClickDispatcher;
import ca.belletro.ab.payment.model.BankAccountDataModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentDateModel;
import ca.belletro.ab.payment.model.preauthorized.PaymentFrequencyModel;

import app.claims.expense.ClickDispatcher;
import app.databinding.ClaimFormBinding2;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.util.DialogUtils;
import app.validation.FormValidator;
import app.validation.ViewUtils;

import java.util.List;

public abstract class BankAccountFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ClaimFormBinding2 b;
    public FormValidator validator;

    public PaymentFrequencyModel selectedFrequency;
    public boolean usesSavedPayment = false;
    public PreAuthorizedPaymentManager viewModel;

    public abstract void onFormReady();

    public abstract void onFormShown();

    public final BankAccountDataModel buildBankAccountModel() {
        // Every argument is a String, so the compiler cannot catch a swapped pair; the order must
        // match the constructor's parameter order.
        BankAccountDataModel model = new BankAccountDataModel(
                ViewUtils.getTextOrEmpty(b.firstInput),
                ViewUtils.getTextOrEmpty(b.lastInput),
                ViewUtils.getTextOrEmpty(b.sixthInput),
                ViewUtils.getTextOrEmpty(b.secondInput),
                ViewUtils.getTextOrEmpty(b.fifthInput),
                ViewUtils.getTextOrEmpty(b.fourthInput),
                ViewUtils.getTextOrEmpty(b.thirdInput));

        model.setAuthorizedRepresentative(b.checkBox.isChecked());

        // The date and frequency go to both the manager and the model, so the two hold the same
        // choices.
        if (usesSavedPayment) {
            viewModel.paymentDate = (PaymentDateModel) b.firstDropDown.getCurrentItem();
            viewModel.paymentFrequency = (PaymentFrequencyModel) b.secondDropDown.getCurrentItem();

            // Save stays disabled until both dropdowns have a selection, so neither item is null
            // here.
            model.setPaymentDayOfMonth(((PaymentDateModel) b.firstDropDown.getCurrentItem()).getBillCycle());
            model.setPaymentFrequency(((PaymentFrequencyModel) b.secondDropDown.getCurrentItem()).getFrequencyCode());
        }

        return model;
    }

    /**
     * Depends on validator, which BankAccountValidationCallback.run assigns; called before that,
     * it throws NullPointerException. For example, with every field valid and the box checked but
     * selectedFrequency set and the second dropdown empty, the button stays disabled.
     */
    public final void updateSaveButtonState() {
        boolean isEnabled = !validator.hasInvalidFields()
                && b.checkBox.isChecked();

        // Dropdown selections only matter when a frequency or saved payment is in play.
        if (selectedFrequency != null || usesSavedPayment) {
            isEnabled = isEnabled && b.firstDropDown.hasSelectedValue.get()
                    && b.secondDropDown.hasSelectedValue.get();
        }

        b.buttons.setRightButtonEnabled(isEnabled);
    }

    /**
     * Installs the date adapter with a hint, then restores the manager's saved date by its bill
     * cycle as text, so cycle 15 selects "15".
     */
    public final void setupPaymentDateDropDown(Context context, List<PaymentDateModel> paymentDateModelList) {
        b.firstDropDown.setDropDownAdapter(
                new DropDown.GenericDropDownAdapter<>(
                        context, paymentDateModelList, getString(R.string.payment_add_payment_payment_date_hint)));

        if (viewModel.paymentDate != null) {
            b.firstDropDown.selectItem(String.valueOf(viewModel.paymentDate.getBillCycle()));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle s) {
        // Fetched first, because the buttons, the validation callback and setupPaymentDateDropDown
        // all read viewModel.
        viewModel = PreAuthorizedPaymentManager.getInstance();

        b = DataBindingUtil.inflate(i, R.layout.fragment_bank_account_form, c, false);

        b.buttons.onRightButtonPressed(new ViewClickDispatcher(this, 1));
        b.buttons.onLeftButtonPressed(new ClickDispatcher(this, 5));

        // Starts disabled; only updateSaveButtonState enables it.
        b.buttons.setRightButtonEnabled(false);

        DialogUtils.runWithActivity((BaseActivity) getActivity(), new BankAccountValidationCallback(this));

        b.checkBox.setOnCheckedChangeListener(new AuthorizedRepresentativeListener(this));

        return b.getRoot();
    }
}
