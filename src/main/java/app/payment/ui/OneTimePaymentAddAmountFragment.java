/*
 * Collects the amount for a one-time payment. onCreateView inflates the layout and reads the
 * landing and form models from the shared OneTimePaymentManager. onViewCreated runs its setup only
 * when a last payment exists: it builds a FormValidator over the activity's content view and binds
 * the currency field to required, non-zero, minimum and maximum rules. It also fills the header,
 * the amount due and a date whose meaning depends on whether anything is due. AmountFocusListener
 * reformats the amount on focus loss, and onResume enables Next from the validator's state.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.payment.model.onetimepayment.LastPayment;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentFormModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;

import claims.submit.fragments.CallbackDispatcher;

import app.claims.ui.SwitchClickListener;

import app.databinding.CurrencyFormBinding;

import app.payment.onetime.OneTimePaymentManager;

import app.util.StringUtils;
import app.util.ViewBindings;
import app.util.DateUtils;

import app.validation.FormValidator;
import app.validation.MinDoubleRule;
import app.validation.ValidationRule;
import app.validation.ValidationRules;

import ca.belletro.ab.common.view.ViewClickDispatcher;

import java.util.Date;

public class OneTimePaymentAddAmountFragment extends Fragment {
    public CurrencyFormBinding binding;
    /**
     * Null until onViewCreated finds a last payment.
     */
    public FormValidator validator;
    public LastPayment lastPayment;
    public OneTimePaymentFormModel formModel;
    public OneTimePaymentLandingModel landingModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching; the framework adds the returned root to the container.
        this.binding = (CurrencyFormBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_payment_one_time_add_amount, viewGroup, false);
        OneTimePaymentManager oneTimePaymentManager = OneTimePaymentManager.getInstance();
        this.landingModel = oneTimePaymentManager.landingModel;
        this.formModel = oneTimePaymentManager.formModel;
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The Next button is enabled only while every bound field passes validation; with no
        // validator (no last payment) nothing is validated and it stays disabled.
        this.binding.buttons.setRightButtonEnabled(this.validator != null && this.validator.hasInvalidFields() ^ true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OneTimePaymentLandingModel landingModel = this.landingModel;
        // Without a last payment the validator is never built, so onResume leaves Next disabled.
        if (landingModel == null || landingModel.getPaymentMethodInfo() == null || this.landingModel.getPaymentMethodInfo().getLastPayment() == null) {
            return;
        }
        this.lastPayment = this.landingModel.getPaymentMethodInfo().getLastPayment();
        this.validator = new FormValidator(new CallbackDispatcher(this, 7), this.getActivity().findViewById(android.R.id.content));
        // The minimum is read through getPaymentDetails, not through the method info's last
        // payment kept in lastPayment, so payment details must be present here.
        double minPaymentAmount = this.landingModel.getPaymentDetails().getLastPayment().getMinPaymentAmount();
        // The last payment's minimum only applies under the 60 percent rule
        double minimum = 1.0;
        if (this.landingModel.isIs60PercentRuleApplies()) {
            // Example: a minimum of 25.50 gives 25.50, and 0.40 gives 1.0; without the rule the
            // minimum stays 1.0 whatever the last payment says.
            minimum = Math.max(minPaymentAmount, 1.0);
        }
        // The minimum rule's error message embeds the minimum formatted by formatCurrency, so it
        // names the limit actually in force, for example 25.50 from the case above.
        this.validator.bindLayout(this.binding.currencyLayout, "", new ValidationRule[]{ValidationRules.requiredRule(), ValidationRules.nonZeroRule(), new ValidationRule(new MinDoubleRule(minimum), this.getString(R.string.payment_add_amount_minimum_amount_error_template, StringUtils.formatCurrency(minimum))), ValidationRules.maxDoubleRule()});
        this.binding.labelText.setText(this.landingModel.getHeader());
        double amountDue = this.lastPayment.getAmountDue();
        ViewBindings.setTextAndVisibility(this.binding.titleText, StringUtils.formatDollarAmount(this.lastPayment.getAmountDue()));
        // A positive amount due shows the due-date title and the due date; zero or a credit shows
        // the last-payment title and the last payment date. For example, 0.0 picks the last
        // payment date.
        this.binding.errorText.setText(amountDue > 0.0 ? R.string.payment_one_time_add_amount_due_date_title : R.string.payment_one_time_payment_last_payment_date_title);
        TextView dateView = this.binding.helperText;
        Date date;
        if (amountDue > 0.0) {
            date = this.lastPayment.getPaymentDueDate();
        } else {
            date = this.lastPayment.getLastPaymentDate();
        }
        String dateText;
        // A missing date shows empty text.
        if (date == null) {
            dateText = "";
        } else {
            dateText = DateUtils.LONG_DISPLAY_DATE_FORMAT.format(date);
        }
        dateView.setText(dateText);
        this.binding.currencyLayout.setOnFocusChangeListener(new AmountFocusListener(this));
        this.binding.buttons.onLeftButtonPressed(new SwitchClickListener(this, 4));
        this.binding.buttons.onRightButtonPressed(new ViewClickDispatcher(this, 2));
        // Disabled here; onResume, which runs after view creation, recomputes it from the
        // validator.
        this.binding.buttons.setRightButtonEnabled(false);
    }
}
