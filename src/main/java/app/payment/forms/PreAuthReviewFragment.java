/*
 * Shows a read-only review of a pre-authorized payment before the user consents to it. After the
 * view is created, it reads the payment method from the "PAYMENT_METHOD" argument and reads the
 * review and method models from the singleton PreAuthorizedPaymentManager. From these it fills the
 * bank-account or credit-card fields, the shared schedule details and a consent block. Rows that
 * apply only when isIPUser is true are hidden for other users. Nothing is filled when either model
 * in the manager is null, so the manager must hold both before the view is created.
 */
package app.payment.forms;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.payment.model.AccountDataObject;
import ca.belletro.ab.payment.model.CreditCardDataObject;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;

import app.databinding.AcknowledgementBindingBase;

import app.payment.onetime.PreAuthorizedPaymentManager;

import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;

import app.session.UserSession;

import analytics.ActionRunnable;

/**
 * This class will load the ReviewPADModel data into the view
 */

public class PreAuthReviewFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public final PreAuthorizedPaymentManager viewModel = PreAuthorizedPaymentManager.getInstance();
    /**
     * Compared with UserSession's configured consentPdfVersion; the resulting boolean is passed to
     * the consent PDF link setup at the end of onViewCreated.
     */
    public final String pdfVersionId = "1";
    public PreAuthorizedPaymentMethodModel preAuthModel;

    public ReviewPADModel reviewPadModel;

    public AcknowledgementBindingBase binding;

    /**
     * Stays NONE when there are no arguments or no "PAYMENT_METHOD" key, and NONE makes the switch
     * below fill no method-specific fields.
     */
    public PaymentMethod paymentMethod;

    public PreAuthReviewFragment(){
        paymentMethod = PaymentMethod.NONE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery attaches the returned
        // root view itself.
        binding = (AcknowledgementBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_payment_preauth_review, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null){
            // A missing value becomes NONE instead of null, because switching on a null enum would
            // throw a NullPointerException.
            paymentMethod = args.getSerializable("PAYMENT_METHOD") == null ? PaymentMethod.NONE : (PaymentMethod) args.getSerializable("PAYMENT_METHOD");
        }

        // Both models come from the shared manager when the view is created, so later changes in
        // the manager show only after the view is recreated.
        reviewPadModel = viewModel.reviewModel;
        preAuthModel = viewModel.preAuthMethodModel;

        if(reviewPadModel != null && preAuthModel !=null) {
            CreditCardDataObject card;
            AccountDataObject bank;
            final boolean isIPUser = preAuthModel.isIPUser();

            switch (paymentMethod){
                case BANK_ACCOUNT:
                    bank = reviewPadModel.getAccountDataObject();

                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // The "add" header is used when the existing model's method is NONE and the
                    // "update" header otherwise; the card case applies the same rule.
                    binding.detailText8.setText(getString(preAuthModel.getPaymentMethod().equals(PaymentMethod.NONE) ? R.string.preauthorized_bank_withdrawal_review_header_add : R.string.preauthorized_bank_withdrawal_review_header_update));
                    binding.detailText10.setText(getString(R.string.account_holder_hint_label));
                    binding.detailText9.setText(bank.getAccountHolderName());
                    binding.detailText16.setText(getString(R.string.bank_account));
                    binding.detailText11.setText(bank.getFinancialInstitution());
                    binding.footerText4.setText(bank.getTransitNumber());
                    binding.detailText12.setText(bank.getInstitutionNumber());
                    binding.titleText.setText(bank.getAccountNumber());
                    break;

                case CREDIT_CARD:
                    card = reviewPadModel.getCreditCardDataObject();

                    binding.detailLayout.setVisibility(View.VISIBLE);
                    binding.detailText8.setText(getString(preAuthModel.getPaymentMethod().equals(PaymentMethod.NONE) ? R.string.preauthorized_card_payment_review_header_add : R.string.preauthorized_card_payment_review_header_update));
                    binding.detailText10.setText(getString(R.string.payment_add_payment_card_holder_name_hint));
                    binding.detailText9.setText(card.getHolderName());
                    // A type equal to "AMEX", ignoring case, is shown in upper case; any other
                    // type goes through StringUtils.toTitleCaseWords.
                    binding.detailText16.setText(card.getCreditCardTypeString().equalsIgnoreCase("AMEX") ? card.getCreditCardTypeString().toUpperCase() : StringUtils.toTitleCaseWords(card.getCreditCardTypeString()));
                    binding.subtitleText.setText(card.getFormattedCardNumber());
                    binding.descriptionText.setText(card.getExpiryInput());
                    binding.detailText1.setText(card.getCvvNumber());
                    break;

                default:
                    break;
            }

            binding.footerText1.setText(reviewPadModel.getSubHeader());
            binding.detailText2.setText(reviewPadModel.getSubHeaderSubText());

            // IP users see the effective date, the first and subsequent withdrawal amounts, and
            // the direct-deposit match row when it is not blank. For other users, all of these
            // views are hidden.
            if(isIPUser) {
                binding.detailText3.setText(reviewPadModel.getPaymentInfo().getEffectiveDate());
                binding.detailText5.setText(reviewPadModel.getPaymentInfo().getFirstWithdrawalAmount());
                binding.footerText2.setText(reviewPadModel.getPaymentInfo().getSubsequentWithdrawalAmount());


                String matchWithDirectDeposit = reviewPadModel.getPaymentInfo().getMatchWithDirectDeposit();
                // Label detailText15 and value detailText14 are always shown or hidden together.
                if (StringUtils.isNotBlank(matchWithDirectDeposit)) {
                    ViewBindings.setVisible(binding.detailText15, true);
                    ViewBindings.setVisible(binding.detailText14, true);
                    binding.detailText14.setText(matchWithDirectDeposit);
                } else {
                    ViewBindings.setVisible(binding.detailText15, false);
                    ViewBindings.setVisible(binding.detailText14, false);
                }
            } else {
                binding.detailText4.setVisibility(View.GONE);
                binding.detailText3.setVisibility(View.GONE);
                binding.detailText5.setVisibility(View.GONE);
                binding.detailText6.setVisibility(View.GONE);
                binding.footerText2.setVisibility(View.GONE);
                binding.footerText3.setVisibility(View.GONE);
                ViewBindings.setVisible( binding.detailText15, false);
                ViewBindings.setVisible( binding.detailText14, false);
            }

            // Runs for every user; for non-IP users it sets text on a view already made GONE, so
            // nothing new becomes visible.
            binding.detailText3.setText(reviewPadModel.getPaymentInfo().getEffectiveDate());
            binding.detailText7.setText(StringUtils.toTitleCase(reviewPadModel.getPaymentInfo().getPaymentFrequency()));
            binding.detailText13.setText(reviewPadModel.getPaymentInfo().getNextWithdrawalDate());

            //consent layout
            binding.consentLayout.setupAdapter(reviewPadModel.getConsentText(),
                    () -> DialogUtils.getAlertDialogBuilder(requireActivity())
                                    .setTitle(R.string.payment_review_cancel_title)
                                    .setMessage(R.string.payment_review_cancel_message)
                                    .setPositiveButton(R.string.payment_review_confirm, (dialog, i) -> {
                                        // Runs only after the user confirms the cancel alert
                                        // opened from the consent block, ending the host activity
                                        // with RESULT_CANCELED; the negative button just dismisses
                                        // the alert.
                                        requireActivity().setResult(Activity.RESULT_CANCELED);
                                        requireActivity().finish();
                                    })
                                    .setNegativeButton(R.string.payment_review_deny, DialogUtils::dismiss)
                                    .show(),
                    new ActionRunnable(this, 8), getString(R.string.payment_review_no), getString(R.string.payment_review_yes));
            binding.consentLayout.setTitle(reviewPadModel.getConsentTitle());
            binding.consentLayout.setCheckboxText(reviewPadModel.getCheckboxText());

            //view pdf (link view)
            binding.consentLayout.setupACPdfLink((BaseActivity) getActivity(), pdfVersionId.equals(UserSession.getInstance().config.consentPdfVersion));
        }
    }
}
