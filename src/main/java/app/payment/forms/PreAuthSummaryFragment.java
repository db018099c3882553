/*
 * Shows the user's current pre-authorized payment from the model in the singleton
 * PreAuthorizedPaymentManager and wires actions to update, switch or remove it. onCreateView
 * inflates the screen and a separate dialog body. onViewCreated fills either the update controls
 * or, when updates are not allowed, a contact warning, then fills card or bank details from the
 * current payment info. The remove dialog's confirm listener uses type 0, which casts this
 * fragment and reads its viewModel. selectPaymentMethod starts PaymentHostActivity with request
 * code 136, and onActivityResult swaps the screen when that activity returns RESULT_OK.
 */
package app.payment.forms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.models.SimpleItemModel;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.preauthorized.CurrentPreauthPaymentInfoModel;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;
import ca.belletro.ab.payment.model.preauthorized.UpdateWarningContent;
import ca.belletro.ab.payment.views.PaymentHostActivity;
import ca.belletro.ab.payment.views.fragments.preauthorized.ExpiredCreditCardInfoLayout;

import app.claims.ui.SwitchClickListener;

import app.ui.actions.ClickDispatchListener;
import app.ui.actions.ActionClickListener;

import app.databinding.PreauthorizedPaymentBinding;
import app.databinding.SummaryRowBinding;

import app.util.DialogUtils;
import app.util.StringUtils;

import app.claims.drugexpense.ClickHandler;

import app.payment.onetime.PreAuthorizedPaymentManager;

import cards.ExpiredCardAction;

import java.util.List;

public class PreAuthSummaryFragment extends Fragment {
    
    public static final int DEFAULT_REQUEST = 0;
    
    /**
     * Created only when updates are allowed and the model has delete modal data; otherwise it
     * stays null. This class only creates the dialog and never calls show() on it.
     */
    public AlertDialog deleteDialog;
    /**
     * ConfirmActionListener reads this field after casting the fragment, so the removal path
     * depends on it.
     */
    public final PreAuthorizedPaymentManager viewModel = PreAuthorizedPaymentManager.getInstance();
    public PreauthorizedPaymentBinding binding;
    /**
     * Inflated with a null parent because it becomes the AlertDialog's content through setView,
     * not part of this fragment's layout.
     */
    public SummaryRowBinding dialogBinding;

    public PreAuthSummaryFragment() {
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PreauthorizedPaymentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_payment_preauth_summary, container, false);
        dialogBinding = (SummaryRowBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_custom_alert, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // When the manager holds no model, the whole block is skipped and the layout stays as
        // inflated.
        PreAuthorizedPaymentMethodModel model = viewModel.preAuthMethodModel;

        if(model != null) {
            binding.expiredDetail3.setText(model.getHeader());
            if (model.isUpdateAllowed()) {
                binding.updateCardInfo.setVisibility(View.GONE);
                binding.updateDetail.setVisibility(View.VISIBLE);
                binding.expiredLabel1.setVisibility(View.VISIBLE);
                binding.updateDetail.setOnClickListener(new SwitchClickListener(this,7));
                // Each listener gets this fragment and the model, and its integer code picks which
                // action it runs.
                binding.expiredLabel1.setOnClickListener(new ClickDispatchListener(4, this, model));
                if (model.isSwitchAllowed()) {
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.actionButton.setText(model.getSwitchButtonText());
                    binding.actionButton.setOnClickListener(new ActionClickListener(2, this, model));
                }
                if (model.hasDeleteModalData()) {
                    dialogBinding.labelView.setText(model.getDeleteModalMessage());
                    dialogBinding.valueView.setText(getString(R.string.termination_date_label_template, model.getDeleteModalTerminationLabel()));
                    dialogBinding.detailView.setText(model.getDeleteModalTerminationDate());
                    final DismissDialogListener dismissListener = new DismissDialogListener(0);
                    // Type 0 sends the positive button down the pre-authorized payment removal
                    // path, which casts this fragment and the model to their concrete types.
                    final ConfirmActionListener confirmListener = new ConfirmActionListener(this, model,0);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WarningDialog);
                    builder.setTitle(model.getDeleteModalTitle());
                    builder.setNegativeButton(R.string.cancel, dismissListener);
                    builder.setView(dialogBinding.getRoot());
                    builder.setPositiveButton(getString(R.string.remove_button), confirmListener);
                    deleteDialog = builder.create();
                }
                if (model.isShowDirectDepositActionBox()) {
                    binding.footerContainer.setVisibility(View.VISIBLE);
                    // The expired flag set here is cleared again by the CREDIT_CARD case below,
                    // which also hides footerContainer. When both apply, the card state wins.
                    binding.setExpired(true);
                    binding.paymentInfo.detailView.setOnClickListener(new ClickHandler(this,7));
                }
            } else { // update not allowed, display appropriate warning
                binding.updateCardInfo.setVisibility(View.VISIBLE);
                UpdateWarningContent updateWarningContent = model.getUpdateWarningContent();
                if (updateWarningContent != null) {
                    // Only updateWarningContent is null-checked; its extension, toll-free,
                    // message, days and time parts must be present or these calls throw.
                    String extensionNumber = updateWarningContent.getExtension().getValue();
                    String tollFreeNumber = updateWarningContent.getTollfree().getValue();

                    binding.updateCardInfo.setCardInfo(
                            updateWarningContent.getMessage().getSubText(),
                            extensionNumber,
                            updateWarningContent.getExtension().getSubText(),
                            tollFreeNumber,
                            updateWarningContent.getTollfree().getSubText(),
                            updateWarningContent.getDays().getValue(),
                            updateWarningContent.getTime().getValue());

                    // Both phone rows use listener code 0 and pass only the number string as the
                    // payload.
                    binding.updateCardInfo.setOnExtensionNumberClicked(new ClickDispatchListener(0, this, extensionNumber));
                    binding.updateCardInfo.setOnTollFreeNumberClicked(new ClickDispatchListener(0, this,tollFreeNumber));
                }
            }


            CurrentPreauthPaymentInfoModel paymentInfo = model.getCurrentPreauthPaymentInfo();
            if (paymentInfo != null) {
                // Only CREDIT_CARD and BANK_ACCOUNT fill method-specific views; any other method
                // skips them, but the shared schedule fields after the switch are still set. A
                // null method throws a NullPointerException.
                switch (paymentInfo.getCurrentPaymentMethod()) {
                    case CREDIT_CARD:
                        if (paymentInfo.getCreditCardExpired()) {
                            List<SimpleItemModel> info = model.getExpiredCardInfoContent();
                            ExpiredCardAction expiredCardAction = new ExpiredCardAction(2, this, model);
                            if (info != null) {
                                // These start empty, so a missing entry leaves its view blank
                                // rather than null.
                                String headerText = "";
                                String messageText = "";
                                String actionText = "";
                                // Entries are matched by name, ignoring case. "header" supplies
                                // its subText, while "message" and "update" supply their value. If
                                // a name repeats, the last matching entry wins.
                                for (SimpleItemModel detail : info) {
                                    if ("header".equalsIgnoreCase(detail.getName())) {
                                        headerText = detail.getSubText();
                                    }
                                    if ("message".equalsIgnoreCase(detail.getName())) {
                                        messageText = detail.getValue();
                                    }
                                    if ("update".equalsIgnoreCase(detail.getName())) {
                                        actionText = detail.getValue();
                                    }
                                }
                                ExpiredCreditCardInfoLayout layout = binding.expiredCardInfo;
                                layout.binding.subtitleView.setText(headerText);
                                layout.binding.detailView.setText(messageText);
                                layout.binding.titleView.setText(actionText);
                                DialogUtils.setClickListener(layout.binding.titleView, new ca.belletro.ab.common.view.ActionClickListener(expiredCardAction, 1));
                                binding.expiredCardInfo.setVisibility(View.VISIBLE);
                            }
                        }

                        // Runs whether or not the card has expired, so the direct-deposit footer
                        // is always hidden for card payments.
                        binding.footerContainer.setVisibility(View.GONE);
                        binding.setExpired(false);
                        binding.expiredSection.setVisibility(View.VISIBLE);
                        binding.expiredDetail5.setText(getString(R.string.payment_add_payment_card_holder_name_hint));
                        binding.expiredDetail4.setText(paymentInfo.getCardHolderName());
                        binding.updateLabel5.setText(paymentInfo.getCardType().equalsIgnoreCase("AMEX") ?
                                paymentInfo.getCardType().toUpperCase() :
                                StringUtils.toTitleCaseWords(paymentInfo.getCardType()));
                        binding.statusText.setText(paymentInfo.getMaskedCardNumber());
                        break;
                    case BANK_ACCOUNT: {
                        binding.cardsContainer.setVisibility(View.VISIBLE);
                        binding.expiredDetail5.setText(getString(R.string.account_holder_hint_label));
                        binding.expiredDetail4.setText(paymentInfo.getAccountHolderName());
                        // The bank label comes from the enum's label resource and then passes the
                        // same AMEX check as card types, which changes it only if the label text
                        // equals "AMEX".
                        String cardType = getString(paymentInfo.getCurrentPaymentMethod().getLabelResourceId());
                        binding.updateLabel5.setText(cardType.equalsIgnoreCase("AMEX") ?
                                cardType.toUpperCase() :
                                StringUtils.toTitleCaseWords(cardType));
                        binding.updateLabel1.setText(paymentInfo.getInstitutionName());
                        binding.footerText.setText(paymentInfo.getFormattedBranchNumber());
                        binding.updateLabel2.setText(paymentInfo.getFormattedInstitutionNumber());
                        binding.title.setText(paymentInfo.getAccountNumber());
                        break;
                        }
                }

                binding.expiredDetail1.setText(model.getSubFormSubText());
                // Non-IP users lose both the effective-date label and its value.
                if (!model.isIPUser()) {
                    binding.expiredLabel3.setVisibility(View.GONE);
                    binding.expiredLabel2.setVisibility(View.GONE);
                } else {
                    // The effective date is shown only for IP users.
                    binding.expiredLabel2.setText(paymentInfo.getDisplayEffectiveDate());
                }
                binding.expiredDetail2.setText(paymentInfo.getFriendlyCurrentPaymentFrequency());
                binding.updateLabel4.setText(paymentInfo.getDisplayNextWithdrawalDate());
                binding.updateLabel3.setText(StringUtils.formatCurrencyString(paymentInfo.getNextWithdrawalAmount()));
            }
        }
    }
    
    /**
     * Opens the payment host to update the current pre-authorized payment method.
     */
    public final void selectPaymentMethod(PreAuthorizedPaymentMethodModel model) {
        // Cleared before launching so the host flow starts without a previously chosen date or
        // frequency.
        viewModel.paymentDate = null;
        viewModel.paymentFrequency = null;
        final Intent intent = new Intent(getContext(), PaymentHostActivity.class);
        final Bundle bundle = new Bundle();
        // BANK_ACCOUNT maps to UPDATE_PAD; every other method, including NONE and CREDIT_CARD,
        // maps to UPDATE_RCC.
        bundle.putSerializable("PAYMENT_ACTION_TYPE",
                model.getPaymentMethod() == PaymentMethod.BANK_ACCOUNT ? PaymentActionType.UPDATE_PAD :  PaymentActionType.UPDATE_RCC);
        // Uses the model's update frequency code, or "MONTHLY" when the model has no update
        // frequency.
        bundle.putString("PAYMENT_FREQUENCY", model.getUpdatePaymentFrequency() != null ? model.getUpdatePaymentFrequency().getFrequencyCode() : "MONTHLY");
        intent.putExtras(bundle);
        // Request code 136 must match the check in onActivityResult.
        startActivityForResult(intent, 136);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a result such as RESULT_CANCELED, leaves the current screen
        // unchanged.
        if (requestCode == 136 && resultCode == Activity.RESULT_OK) {
            // When hasBillCycle is true, a fresh summary replaces this one so it rereads the
            // manager's model; otherwise the screen moves to PreAuthUpdatePaymentFragment.
            Fragment currentFragment = viewModel.hasBillCycle ? new PreAuthSummaryFragment() : new PreAuthUpdatePaymentFragment();
            ((BaseActivity)getActivity()).presentFragment(currentFragment, false);
        }
    }
}
