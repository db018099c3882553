/*
 * Landing screen of the one-time payment flow. onViewCreated takes the landing model from the
 * shared OneTimePaymentManager. When method info, payment details or a non-empty payment methods
 * list is missing, it shows a fallback header, hides the detail card and action button and hands
 * off to DialogUtils.handleAction. Otherwise it fills the headers, records the method on file and
 * the due date in the shared form model, and shows the amount due, due date, last payment amount
 * and date, and paid-to date, hiding each date row whose date is null. onActivityResult reacts
 * only to one request code with RESULT_OK.
 */
package app.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.actions.ActionDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.payment.model.onetimepayment.LastPayment;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentFormModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentMethodInfo;

import claims.submit.fragments.DispatchClickListener;

import app.databinding.ClaimDetailBinding;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import app.util.DateUtils;

import app.callbacks.AlphaOnlyRule;

import app.payment.onetime.OneTimePaymentManager;

import java.util.Date;

public class OneTimePaymentFragment extends Fragment {
    public ClaimDetailBinding binding;
    public OneTimePaymentLandingModel landingModel;

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Only request code 4132 with RESULT_OK triggers the follow-up action.
        if (n == 4132 && n2 == Activity.RESULT_OK) {
            DialogUtils.handleResultAction((BaseActivity)this.getActivity(), new AlphaOnlyRule(14), true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ClaimDetailBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_payment_one_time_payment, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OneTimePaymentManager oneTimePaymentManager = OneTimePaymentManager.getInstance();
        // Assigns the landing model field and reads its method info in one step; a null landing
        // model throws here.
        OneTimePaymentMethodInfo paymentMethodInfo = (this.landingModel = oneTimePaymentManager.landingModel).getPaymentMethodInfo();
        // All four conditions must hold; for example, an empty payment methods list alone sends
        // the screen to the fallback.
        boolean bl = paymentMethodInfo != null && this.landingModel.getPaymentDetails() != null && this.landingModel.getPaymentMethods() != null && !this.landingModel.getPaymentMethods().isEmpty();
        if (!bl) {
            this.binding.claimNumberText.setText(R.string.payment_one_time_payment_header);
            ViewBindings.setVisible(this.binding.detailCard, false);
            ViewBindings.setVisible(this.binding.actionButton, false);
            DialogUtils.handleAction((BaseActivity)this.getActivity(), new ActionDispatcher(this, 12));
            return;
        }
        OneTimePaymentMethodInfo methodInfo = this.landingModel.getPaymentMethodInfo();
        LastPayment lastPayment = methodInfo.getLastPayment();
        this.binding.claimNumberText.setText(this.landingModel.getShortHeader());
        this.binding.footerText.setText(this.landingModel.getSubHeader());
        OneTimePaymentFormModel formModel = oneTimePaymentManager.formModel;
        // The method on file is stored in the shared form model even when there is no last
        // payment.
        formModel.setPaymentMethodOnFile(methodInfo.getPaymentMethod());
        if (lastPayment != null) {
            // The amount due is shown even when it is zero.
            ViewBindings.setTextAndVisibility(this.binding.titleText, StringUtils.formatDollarAmount(lastPayment.getAmountDue()));
            Date paymentDueDate = lastPayment.getPaymentDueDate();
            if (paymentDueDate != null) {
                String dueDateText = DateUtils.LONG_DISPLAY_DATE_FORMAT.format(paymentDueDate);
                // The due-date label shows only when the formatted date isn't blank, and the form
                // model receives the same formatted text.
                ViewBindings.setVisible(this.binding.balanceText, StringUtils.isBlank(dueDateText) ^ true);
                ViewBindings.setTextAndVisibility(this.binding.paidText, dueDateText);
                formModel.setPaymentDueDate(dueDateText);
            } else {
                // No due date hides both label and value and leaves the form model's due date
                // unchanged.
                ViewBindings.setVisible(this.binding.balanceText, false);
                ViewBindings.setVisible(this.binding.paidText, false);
            }
            double d = lastPayment.getLastPaymentAmount();
            // The last payment amount is shown even when there is no last payment date.
            this.binding.statusText.setText(StringUtils.formatDollarAmount(d));
            Date lastPaymentDate = lastPayment.getLastPaymentDate();
            boolean bl2 = lastPaymentDate != null;
            // The label and value for the last payment date are shown or hidden together.
            ViewBindings.setVisible(this.binding.providerText, bl2);
            ViewBindings.setVisible(this.binding.amountText, bl2);
            if (bl2) {
                TextView amountView = this.binding.amountText;
                String lastPaymentText;
                if (lastPaymentDate == null) {
                    lastPaymentText = "";
                } else {
                    lastPaymentText = DateUtils.LONG_DISPLAY_DATE_FORMAT.format(lastPaymentDate);
                }
                amountView.setText(lastPaymentText);
            }
            Date paidToDate = lastPayment.getPaidToDate();
            // The same flag now tracks the paid-to date, which controls its own label and value
            // pair.
            bl2 = paidToDate != null;
            ViewBindings.setVisible(this.binding.reasonText, bl2);
            ViewBindings.setVisible(this.binding.noteText, bl2);
            if (bl2) {
                TextView noteView = this.binding.noteText;
                String paidToText;
                if (paidToDate == null) {
                    paidToText = "";
                } else {
                    paidToText = DateUtils.LONG_DISPLAY_DATE_FORMAT.format(paidToDate);
                }
                noteView.setText(paidToText);
            }
        } else {
            // No last payment hides the last-payment and paid-to rows; the amount due and due-date
            // views are left as the layout sets them.
            ViewBindings.setVisible(this.binding.dateText, false);
            ViewBindings.setVisible(this.binding.statusText, false);
            ViewBindings.setVisible(this.binding.providerText, false);
            ViewBindings.setVisible(this.binding.amountText, false);
            ViewBindings.setVisible(this.binding.reasonText, false);
            ViewBindings.setVisible(this.binding.noteText, false);
        }
        // The action button gets its listener only when the landing model passed the check.
        this.binding.actionButton.setOnClickListener(new DispatchClickListener(this, 7));
    }
}
