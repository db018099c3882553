/*
 * Shows the update-payment screen, where the user either picks a new payment method or is told
 * that updates are not allowed. onViewCreated reads the method model from the
 * PreAuthorizedPaymentManager singleton and builds one of three layouts: a radio list of payment
 * types for IP users, a submit button for other users, or a contact info card when updates are
 * blocked. Choosing a type enables Next, and Next or the add-PAD path launches PaymentHostActivity
 * for a result. A successful return replaces this screen with the summary or a fresh copy of this
 * screen, depending on the manager's hasBillCycle flag.
 */
package app.payment.forms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.interfaces.RadioButtonTitleInterface;
import ca.belletro.ab.common.view.ABCRadioButton;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.PaymentTypeModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;
import ca.belletro.ab.payment.model.preauthorized.UpdateWarningContent;
import ca.belletro.ab.payment.views.PaymentHostActivity;

import app.claims.ui.SwitchClickListener;

import app.util.DialogUtils;

import app.payment.onetime.PreAuthorizedPaymentManager;

import java.util.List;

/**
 * Fragment to handle showing the update payment page.
 * The user chooses between adding a bank account or a payment card.
 */

public class PreAuthUpdatePaymentFragment extends PaymentSelectorFragment {
    public PreAuthorizedPaymentMethodModel preAuthModel;
    public String selectedPaymentTypeId = "";

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPaymentTypeSelected(final RadioButtonTitleInterface item) {
        // Because the superclass is used as a raw type, item arrives as a plain
        // RadioButtonTitleInterface. The radio list is filled with PaymentTypeModel items, and any
        // other type would fail this cast.
        PaymentTypeModel paymentTypeModel  = (PaymentTypeModel) item;
        this.selectedPaymentTypeId = paymentTypeModel.getId();
        // Next stays disabled until a type is chosen here, so onNextClicked sees an id set by this
        // method.
        binding.buttonLayout.setRightButtonEnabled(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNextClicked() {
        // A case-insensitive match on the bank account API code goes to the PAD flow. Every other
        // id starts the RCC flow.
        if (selectedPaymentTypeId.equalsIgnoreCase(PaymentMethod.BANK_ACCOUNT.getApiCode())) {
            onAddPadSelected();
        } else {
            startPaymentHost(PaymentActionType.CREATE_RCC);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackClicked() {
        DialogUtils.runOnActivity((BaseActivity) this.getActivity(),
                new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(14));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAddPadSelected() {
        startPaymentHost(PaymentActionType.CREATE_PAD);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        preAuthModel = PreAuthorizedPaymentManager.getInstance().preAuthMethodModel;

        // With no method model, the layout is left as inflated.
        if (preAuthModel == null) {
            return;
        }
        String title = preAuthModel.getHeader();
        binding.titleView.setText(title);
        // IP users get the sub-form header in dateView and the no-existing-payment text in
        // statusView. Other users get only the header, in statusView.
        if (preAuthModel.isIPUser()) {
            String headerInfo = preAuthModel.getSubFormHeader();
            binding.dateView.setText(headerInfo);
            String letterSubInfo = preAuthModel.getNoExistingPaymentSubformSubtext();
            binding.statusView.setText(letterSubInfo);
        } else {
            String headerInfo = preAuthModel.getSubFormHeader();
            binding.statusView.setText(headerInfo);
        }
        if (preAuthModel.isUpdateAllowed()) {
            if (preAuthModel.isIPUser()) {
                binding.buttonLayout.setVisibility(View.VISIBLE);
                binding.buttonLayout.setLeftButtonText(R.string.btn_back);
                binding.buttonLayout.setRightButtonText(R.string.next);
                // Next starts disabled, and onPaymentTypeSelected enables it once a type is
                // chosen.
                binding.buttonLayout.setRightButtonEnabled(false);
                final List<PaymentTypeModel> paymentTypes = preAuthModel.getPaymentTypes();

                paymentTypeRadio = new ABCRadioButton(this.getActivity());
                binding.infoLayout.addView(paymentTypeRadio);

                // Registers this fragment, so a tapped tile reaches getSelectedRadioButton and
                // then onPaymentTypeSelected.
                paymentTypeRadio.setOnABCRadioButtonChecked(this);
                paymentTypeRadio.setDefaultColors();
                // Converts a 24dp bottom margin into pixels. At density 2.0 this gives 48 px, and
                // at 1.5 it gives 36 px.
                final float density = this.getContext().getResources()
                        .getDisplayMetrics().density;
                paymentTypeRadio.setRadioButtonsMargin(
                        0, 0, 0, (int) (density * 24.0f));
                paymentTypeRadio.setRadioButtons(paymentTypes);
            } else {
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.submitButton.setOnClickListener(new SwitchClickListener(this, 6));
            }
        } else {
            // When updates are blocked and warning content exists, the info card replaces the
            // footer, the radio list and both button areas. Without that content, none of these
            // views are changed here.
            UpdateWarningContent updateContent = preAuthModel.getUpdateWarningContent();
            if (updateContent != null) {
                String headerStr = updateContent.getMessage().getSubText();
                String numberTitle = updateContent.getExtension().getValue();
                String contentText = updateContent.getExtension().getSubText();
                String tollfreeValue = updateContent.getTollfree().getValue();
                String tollfree = updateContent.getTollfree().getSubText();
                String days = updateContent.getDays().getValue();
                String time = updateContent.getTime().getValue();
                binding.infoCard.setVisibility(View.VISIBLE);
                binding.infoCard.setCardInfo(headerStr, numberTitle, contentText, tollfreeValue, tollfree,
                        days, time);
                binding.footerLayout.setVisibility(View.GONE);
                binding.infoLayout.setVisibility(View.GONE);
                binding.buttonLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Start the payment host activity to add payment option.
     * User is taken to the add payment host
     */
    public void startPaymentHost(final PaymentActionType type) {
        Intent paymentHostIntent = new Intent(getContext(), PaymentHostActivity.class);
        Bundle paramBundle = new Bundle();
        paramBundle.putSerializable("PAYMENT_ACTION_TYPE", type);
        String existingFrequencyKey = "PAYMENT_FREQUENCY";
        // Passes the current update frequency code to the host, defaulting to MONTHLY when the
        // model or its frequency is missing.
        String frequencyType = preAuthModel != null && preAuthModel.getUpdatePaymentFrequency() != null ?
                preAuthModel.getUpdatePaymentFrequency().getFrequencyCode() : "MONTHLY";
        paramBundle.putString(existingFrequencyKey, frequencyType);
        paymentHostIntent.putExtras(paramBundle);
        PreAuthorizedPaymentManager paymentState = PreAuthorizedPaymentManager.getInstance();
        // Both models are cleared on the shared manager before launch, so the host flow starts
        // without a tokenize or review model from an earlier run.
        paymentState.tokenizeModel = null;
        paymentState.reviewModel = null;
        // This request code must match the check in onActivityResult.
        startActivityForResult(paymentHostIntent, 136);
    }

    /**
     * Callback when the user returns from the payment host.
     */
    @Override
    public void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from this launch navigates, and any other result leaves this
        // screen as it is.
        if (requestCode == 136 &&
                resultCode == Activity.RESULT_OK) {
            // If hasBillCycle is set, the summary screen is shown; otherwise a new instance of
            // this screen replaces the current one.
            Fragment fragment = PreAuthorizedPaymentManager.getInstance().hasBillCycle ?
                    new PreAuthSummaryFragment() : new PreAuthUpdatePaymentFragment();
            ((BaseActivity) getActivity()).presentFragment(fragment, false);
        }
    }
}
