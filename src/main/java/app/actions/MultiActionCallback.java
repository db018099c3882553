/*
 * Bundles many unrelated UI callbacks into one class that implements four callback interfaces. The
 * int mode given at construction picks the branch each interface method runs, and that branch
 * decides what type target and the incoming argument are cast to. A mode paired with the wrong
 * kind of target fails with a ClassCastException on first use. Each interface method has its own
 * default branch, so a mode missing from one switch still runs that method's default code rather
 * than doing nothing. Most branches forward to the target fragment or manager, store a result on
 * it, or move the activity to another screen.
 */
package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.claims.ClaimActionHandler;
import app.claims.ClaimAuditSelectedFragment;
import app.claims.expense.ClickHandler;
import app.claims.ui.ReviewClaimFragment;
import app.claims.ui.StatementExplanationsFragment;
import app.claims.upload.DocumentHistoryFragment;
import app.claims.upload.DocumentListAdapter;
import app.claims.upload.DocumentUploadFragment;
import app.claims.upload.DocumentHistoryTabsFragment;
import app.claims3.ClaimManager;
import app.dependent.ui.AddDependentMedicalHistoryFragment;
import app.dependent.ui.EditDependentInfoFragment;
import app.dependent.ui.ReviewProfileFragment;
import app.databinding.PlanSelectionBinding;
import app.disability.ui.ClosedDisabilityClaimsFragment;
import app.fragments.AccountCardFragment;
import app.fragments.AlertsEditFragment;
import app.fragments.AlertsFragment;
import app.fragments.HomeFragment;
import app.fragments.IdNumberInfoFragment;
import app.fragments.TermsAgreementCallback;
import app.session.IdCardManager;
import app.menu.MembersForm;
import app.payment.forms.CreditCardPaymentFragment;
import app.payment.forms.PreAuthReviewFragment;
import app.payment.onetime.OneTimePaymentManager;
import app.payment.ui.CardSelectionFragment;
import app.payment.ui.OneTimePaymentFragment;
import app.paymentui.AddPaymentCardFragment;
import app.plan.add.ContactUsFragment;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import benefits.drug.view.DispatchCallback;
import callbacks.Supplier;
import callbacks.ValueCallback;
import callbacks.ValueDateRangeCallback;
import profile.state.BeltaLixReviewStore;
import profile.state.ProfileDataManager;
import claims.submit.fragments.ProviderDetailsFragment;
import claims.submit.fragments.SelectProviderFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.api.recentclaims.ClaimStatementManager;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.LookUp;
import ca.belletro.ab.common.comparators.ComparatorDescDateAscName;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.payment.model.CreditCardType;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.PaymentMethod;
import ca.belletro.ab.payment.model.ReviewPADModel;
import ca.belletro.ab.payment.model.onetimepayment.CreditCard;
import ca.belletro.ab.payment.model.onetimepayment.PaymentCardParameter;
import ca.belletro.ab.payment.views.PaymentHostActivity;
import ca.belletro.ab.profile.models.beltaLix.SubmitReviewBeltaLixChangeModel;
import ca.belletro.ab.provider.ProviderManager;
import ca.belletro.ab.provider.model.TortaVioSearchResultModel;
import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.custom_view.TutorialView;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class MultiActionCallback implements DropDown.OnSelected, ValueCallback,
        Supplier, ValueDateRangeCallback {
    /**
     * Selects the branch in every method; it has to match the type held in target.
     */
    public final int mode;
    /**
     * Cast per branch: a fragment, a manager, an activity, a view or a callback, depending on
     * mode.
     */
    public final Object target;

    public MultiActionCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onValueDateRange(Object value, Date date1, Date date2) {
        PlanSelectionBinding binding = (PlanSelectionBinding) value;

        AddDependentMedicalHistoryFragment fragment = (AddDependentMedicalHistoryFragment) target;
        // Compares the two dates and marks the form valid only when date1 is strictly earlier than
        // date2. For example, March 1 against February 1 is an error, and the same day twice is
        // rejected with its own message.
        if (date1.after(date2)) {
            binding.secondaryInputLayout.setError(fragment.getString(R.string.diagnosed_date_before_last_treatment_date));
            binding.tertiaryInputLayout.setError(null);
            fragment.isValid = false;
        } else if (date1.before(date2)) {
            binding.secondaryInputLayout.setError(null);
            binding.secondaryInputLayout.setError(null);
            fragment.isValid = true;
        } else {
            binding.secondaryInputLayout.setError(fragment.getString(R.string.diagnosed_date_not_same_as_last_treatment_date));
            binding.tertiaryInputLayout.setError(null);
            fragment.isValid = false;
        }
    }

    @Override
    public final void onItemSelected(DropDown.DropDownItem item, int position) {
        int currentMode = mode;

        switch (currentMode) {
            case 0: {
                EditContactInfoFragment fragment = (EditContactInfoFragment) target;
                String s = item.getDropDownLabel();
                // The save check runs only when the label differs from the stored province, and it
                // runs before the new province is stored.
                if (!fragment.personalInfo.getProvince().equals(s)) {
                    fragment.updateSaveEnabled();
                }
                fragment.personalInfo.setProvince(item.getDropDownLabel());
                // The label shows only for position 0 or below, that is, the first entry or no
                // selection.
                ViewBindings.setVisible(fragment.binding.label2, position <= 0);

                break;
            }

            // Written before case 3, but Java matches a switch by value, so mode 3 still reaches
            // its own branch.
            default: {
                EditDependentInfoFragment fragment = (EditDependentInfoFragment) target;
                fragment.selectedRelationship = (LookUp) item;
                // Flags a change when the picked relationship's id differs, ignoring case, from
                // the dependent's stored relationship code.
                if (!fragment.dependent.getRelationshipCode().equalsIgnoreCase(
                        fragment.selectedRelationship.getId())) {
                    fragment.idNumberChanged = true;
                } else {
                    fragment.idNumberChanged = false;
                }
                fragment.updateSaveButton();
                break;
            }

            case 3: {
                SelectProviderFragment fragment = (SelectProviderFragment) target;
                fragment.selectedProvider = (LookUp) item;
                // Loads details for the chosen provider and routes the outcome through a handler
                // built on the fragment's activity.
                ActivityOutcomeHandler outcomeHandler = DialogUtils.createOutcomeHandler(
                        fragment.getActivity(), new apptentive.com.android.feedback.survey.SharedScreenCallback(fragment, 1));
                fragment.claimManager.loadProviderDetails(outcomeHandler, fragment.claimManager.lookUp.getId(), fragment.selectedProvider.getId(), fragment.claimManager.enabledFlag);
                break;
            }
        }
    }

    @Override
    public final Object run() {
        int currentMode = mode;

        switch (currentMode) {
            case 2: {
                ProviderDetailsFragment fragment = (ProviderDetailsFragment) target;
                double result = 0.0;

                // Any failure, including a null or non-numeric amount, leaves the result at 0.0.
                // For example, "12.50" gives 12.5 and "" gives 0.0; the double is returned boxed.
                try {
                    result = Double.parseDouble(fragment.binding.amountInput.getNonFormattedValue().toString());
                } catch (Exception e) {
                    // do nothing
                }
                return result;
            }

            case 7:
                return ((ClaimStatementManager) target).getInProcessClaimStatementFormModel();

            default:
                return ((ProfileDataManager) target).pdfFile;
        }
    }

    @Override
    public final void run(Object object) {
        int currentMode = mode;

        switch (currentMode) {
            case 1: {
                PaperStep2Fragment fragment = (PaperStep2Fragment) target;
                fragment.updateNextButton();
                break;
            }

            case 4: {
                ClosedDisabilityClaimsFragment fragment = (ClosedDisabilityClaimsFragment) target;
                BaseActivity activity = (BaseActivity) object;

                // Makes the title clickable with a handler bound to the given activity.
                fragment.binding.title.setOnClickListener(
                        new ClickHandler(activity, 7));
                break;
            }

            case 5: {
                ReviewClaimFragment fragment = (ReviewClaimFragment) target;
                String s = (String) object;
                // Reports the length of the current text, so "hello" shows a count of 5.
                fragment.updateCharacterCount(s.length());
                break;
            }

            case 6: {
                StatementExplanationsFragment fragment = (StatementExplanationsFragment) target;
                BaseActivity activity = (BaseActivity) object;
                activity.presentFragment(fragment);
                break;
            }

            case 8: {
                // Records the review result, drops any bank account info, and fills the card info
                // from the credit card on the landing model. The holder name, masked number and
                // card type are copied into a new PaymentCardParameter.
                OneTimePaymentManager manager = (OneTimePaymentManager) target;
                ReviewPADModel result = (ReviewPADModel) object;
                manager.formModel.setReviewModel(result);
                manager.formModel.setBankAccountInfo(null);
                CreditCard creditCard = manager.landingModel.getPaymentMethodInfo().getCreditCard();
                PaymentCardParameter parameter = new PaymentCardParameter.Builder().withHolderName(creditCard.getAccountName()).withCardNumber(creditCard.getMaskedCardNumber()).withCreditCardType(creditCard.getCardType()).build();
                manager.formModel.setPaymentCardInfo(parameter);
                break;
            }

            case 9: {
                AddPaymentCardFragment fragment = (AddPaymentCardFragment) target;
                String s = (String) object;
                // Works out the card brand from the number typed so far.
                CreditCardType cardType = CreditCardType.parseCardNumber(s);
                // The icon hides for unknown types and shows
                // for the three supported brands. Other types leave it as it was.
                switch (cardType) {
                    case UNKNOWN: {
                        fragment.b.phoneIcon.setVisibility(View.GONE);
                        break;
                    }
                    case VISA:
                    case AMEX:
                    case MASTERCARD: {
                        fragment.b.phoneIcon.setImageResource(cardType.getIconResource());
                        fragment.b.phoneIcon.setVisibility(View.VISIBLE);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }

            case 10: {
                CardSelectionFragment fragment= (CardSelectionFragment) target;
                BaseActivity activity = (BaseActivity) object;

                // Choosing a new method opens the add-card screen and skips payment submission
                // entirely.
                if (fragment.newMethodSelected) {
                    DialogUtils.openFragment(new app.payment.ui.AddPaymentCardFragment(), activity, true);
                    break;
                }
                fragment.modelHolder.submitPayment(DialogUtils.createOutcomeHandler(
                        fragment.getActivity(), new DispatchCallback(9)));
                break;
            }

            case 11: {
                OneTimePaymentFragment fragment = (OneTimePaymentFragment) target;
                BaseActivity activity = (BaseActivity) object;
                // Pops the current screen first, then starts the payment host activity in one-time
                // mode for a result with request code 4132.
                activity.popBackStack();
                Intent intent = new Intent(activity, PaymentHostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("PAYMENT_ACTION_TYPE", PaymentActionType.ONE_TIME);
                intent.putExtras(bundle);
                fragment.startActivityForResult(intent, 4132);
                break;
            }

            case 12: {
                CreditCardPaymentFragment fragment = (CreditCardPaymentFragment) target;
                BaseActivity activity = (BaseActivity) object;
                // Opens the pre-authorization review with the credit-card payment method passed as
                // its argument.
                Fragment fragment2 = DialogUtils.createFragment(PreAuthReviewFragment.class,
                        new kotlin.Pair<>("PAYMENT_METHOD", PaymentMethod.CREDIT_CARD));
                DialogUtils.openFragment(fragment2, activity, true);
                break;
            }

            case 13: {
                BeltaLixReviewStore store = (BeltaLixReviewStore) target;
                SubmitReviewBeltaLixChangeModel result = (SubmitReviewBeltaLixChangeModel) object;
                store.submitReviewBeltaLixChange = result;
                break;
            }

            case 14: {
                ContactUsFragment fragment = (ContactUsFragment) target;
                BaseActivity activity = (BaseActivity) object;
                // Clears the form before showing the reply message held by the profile manager's
                // email response.
                fragment.clearForm();
                Dialog dialog = DialogUtils.createMessageDialog(activity,
                        ProfileDataManager.getInstance().sendEmailResponse.getWccMessage());
                dialog.show();
                break;
            }

            case 15: {
                DocumentHistoryFragment fragment = (DocumentHistoryFragment) target;
                BaseActivity activity = (BaseActivity) object;
                // Picks the document history for the "Home" or "Life" form type. Any other type
                // keeps whatever documentHistoryModel the fragment already holds.
                switch (fragment.selectedFormType) {
                    case "Home": {
                        fragment.documentHistoryModel = fragment.state.homeDocumentHistory;
                        break;
                    }
                    case "Life": {
                        fragment.documentHistoryModel = fragment.state.lifeDocumentHistory;
                        break;
                    }
                    default:
                        break;
                }
                // A non-empty list is sorted in place and gets a new adapter, while a missing or
                // empty history shows the empty card instead.
                if (fragment.documentHistoryModel != null &&
                        !fragment.documentHistoryModel.getUploadedDocs().isEmpty()) {
                    Collections.sort(fragment.documentHistoryModel.getUploadedDocs(), new
                            ComparatorDescDateAscName());
                    fragment.binding.cardView.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.adapter = new DocumentListAdapter(fragment,
                            fragment.documentHistoryModel.getUploadedDocs(),
                            fragment.binding.actionButton);

                } else {
                    fragment.binding.cardView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                }
                // Same test as above, so the adapter used here is always the one just created;
                // this block enables the action button and attaches the adapter.
                if (fragment.documentHistoryModel != null &&
                        !fragment.documentHistoryModel.getUploadedDocs().isEmpty()) {

                    fragment.binding.cardView.setVisibility(View.GONE);
                    fragment.binding.actionButton.setEnabled(true);
                    fragment.binding.actionButton.setVisibility(View.VISIBLE);
                    fragment.binding.footerText.setVisibility(View.VISIBLE);
                    fragment.adapter.setLoadControl(fragment.binding.actionButton);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.binding.cardView.setVisibility(View.VISIBLE);
                }
                break;
            }

            case 16: {
                DocumentUploadFragment fragment = (DocumentUploadFragment) target;
                BaseActivity activity = (BaseActivity) object;
                String s = fragment.claimType;
                Fragment fragment2 = new DocumentHistoryTabsFragment();
                Bundle bundle = new Bundle();
                // Passes the claim type to the history tabs screen under the shared form-type key.
                bundle.putString(ProfileDataManager.selectedFormTypeKey, s);
                fragment2.setArguments(bundle);
                activity.presentFragment(fragment2);
                break;
            }

            case 18: {
                ReviewProfileFragment fragment = (ReviewProfileFragment) target;
                BaseActivity activity = (BaseActivity) object;
                // The profile is shown first. A non-blank message then opens a dialog only for a
                // non-dependent view, and the progress indicator is hidden in every case.
                fragment.showProfile();
                if (!fragment.viewModel.dependentFlag) {
                    String message = fragment.viewModel.messageData.getValue();
                    if (StringUtils.isNotBlank(message)) {
                        DialogUtils.showCallbackDialog(
                                (BaseActivity) fragment.getActivity(), new ClaimActionHandler(message, 20));
                    }
                }
                fragment.viewModel.setProgressVisible(false);

                break;
            }

            case 21:
                ProviderManager.storeTortaVioSearchResult((ProviderManager) target,
                        (TortaVioSearchResultModel) object);
                break;

            case 22:
                ((IdCardManager) target).members = (MembersForm) object;
                break;

            case 23: {
                HomeActivity homeActivity = (HomeActivity) target;
                BaseActivity baseActivity = (BaseActivity) object;

                // Only decides where to navigate after the audit details are in. With items it
                // pops back to the audit screen, and with an empty list it pops to home. A null
                // model or null list leaves the back stack as it is.
                AuditClaimDetailsModel auditClaimDetailsModel =
                        ClaimManager.getInstance
                                ().auditClaimDetails;

                if (auditClaimDetailsModel != null) {
                    List<ClaimDetailsAudit> items = auditClaimDetailsModel.getItemList();
                    if (items != null) {
                        if (!items.isEmpty()) {
                            homeActivity.popBackStackUntil(ClaimAuditSelectedFragment.class);
                        } else {
                            homeActivity.popBackStackUntil(HomeFragment.class);
                        }
                    }
                }
                break;
            }

            case 24: {
                TutorialView tutorialView = (TutorialView) target;
                BaseActivity activity = (BaseActivity) object;
                // Hides the tutorial overlay and shows the add-claims button on the activity the
                // view holds.
                tutorialView.activity.tutorialView.setVisibility(View.GONE);
                tutorialView.activity.addClaimsButton.setVisibility(View.VISIBLE);
                break;
            }

            case 25: {
                AlertsEditFragment fragment = (AlertsEditFragment) target;
                BaseActivity activity = (BaseActivity) object;
                fragment.fetchAlerts();
                break;
            }

            case 26: {
                AlertsFragment fragment = (AlertsFragment) target;
                BaseActivity activity = (BaseActivity) object;
                // The fragment's activity must be a HomeActivity here; the alerts tab icon takes
                // the current unread count, and interaction is then re-enabled.
                int unreadCount = AccountManager.getInstance().unreadCount.getUnreadCount
                        ();
                ((HomeActivity) fragment.getActivity()).updateAlertsTabIcon(
                        unreadCount);
                ((HomeActivity) fragment.getActivity()).enableInteraction();
                break;
            }

            case 27: {
                IdNumberInfoFragment fragment = (IdNumberInfoFragment) target;
                BaseActivity activity = (BaseActivity) object;
                activity.presentFragment(fragment);
                break;
            }

            case 28: {
                AccountCardFragment fragment = (AccountCardFragment) target;
                BaseActivity activity = (BaseActivity) object;
                activity.presentFragment(fragment);
                break;
            }

            default: {
                // Any mode not listed above lands here, with target expected to be a
                // TermsAgreementCallback. The dialog opens on that callback's fragment activity,
                // while the activity passed in is handed to the dialog's callback.
                TermsAgreementCallback callback = (TermsAgreementCallback) target;
                BaseActivity baseActivity = (BaseActivity) object;
                DialogUtils.showCallbackDialog((BaseActivity) callback.fragment.getActivity(),
                        new apptentive.com.android.feedback.survey.SharedScreenCallback(baseActivity, 17));
                break;
            }
        }
    }
}
