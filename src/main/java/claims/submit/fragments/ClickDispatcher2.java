/*
 * Routes a view click to one of many screen actions, picked by the action number given at
 * construction and applied to the target object stored with it. Each case casts the target to the
 * type that case expects, so the number and target must be created as a matching pair or the click
 * fails with ClassCastException. The actions cover claim follow-up, claim filter sidebars, and
 * payment, beneficiary, dependent, travel and sign-in screens, and mostly end in a navigation, a
 * dialog, a stored flag or a back press. Number 26 and any number without its own case run the
 * forced-password-change action.
 */
package claims.submit.fragments;

import app.menu.MemberProfile;
import app.menu.AuditInfo;
import app.menu.SessionPreferences;
import app.account.AccountManager;
import app.fragments.MenuFragment;
import app.fragments.FingerprintSignInFragment;
import app.fragments.NoAccessFragment;
import app.fragments.LandingFragment;
import app.fragments.GroupNumberInfoFragment;
import app.claims.ui.AcknowledgeSubmitClaimsFragment;
import app.claims.ui.CompletedClaimsFragment;
import app.claims.ui.InProgressClaimsFragment;
import app.claims.ui.StatementDetailFragment;
import app.benefits.ui.ClaimActionTask;
import app.claims3.ClaimManager;
import app.claims.ClaimAuditSelectedFragment;
import app.claims.ClaimActionHandler;
import app.util.DialogUtils;
import app.util.AppConstants;
import app.util.SessionDataProvider;
import app.paymentui.RadioButtonSelectorFragment;
import app.payment.ui.AddPaymentCardFragment;
import app.payment.forms.PaymentSelectorFragment;
import app.payment.forms.ConfirmActionListener;
import app.receipt.DialogDismissClickListener;
import app.beneficiaries.ui.BeneficiariesListFragment;
import app.beneficiaries.ui.ContingentBeneficiariesFragment;
import app.beneficiaries.ui.BeneficiariesTermFragment;
import app.beneficiaries.ui.ReviewBeneficiaryChangeFragment;
import app.bootstrap.NavigationAction;
import app.beltalix.ui.ReviewBeltaLixChangeFragment;
import app.beltalix.ui.ReviewBeltaLixSummaryFragment;
import app.benefits.state.TravelBenefitsRepository;
import profile.state.BeltaLixReviewStore;
import app.search.DeclarationConfirmationFragment;
import app.search.DependentDeclarationHomeFragment;
import app.search.DisabilityQuestionFragment;
import app.claims.upload.DocumentUploadDinTooltipFragment;
import app.claims.upload.ActionCallback;
import directdeposit.DirectDepositBaseFragment;
import app.dependent.ui.ReviewProfileFragment;
import app.dependent.ui.EditDependentReviewFragment;
import app.dependent.ui.AddDependentInfoFragment;
import app.session.UserSession;
import app.session.BiometricState;
import app.callbacks.AlphaOnlyRule;
import travel.TravelItemFragment;
import password.ForcedPasswordChangeFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.ClaimTypesFilter;
import ca.belletro.ab.claims.model.recentclaims.CompletedClaimsModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;
import ca.belletro.ab.common.interfaces.ButtonClicked;
import ca.belletro.ab.common.view.AcknowledgementAndConsentLayout;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.SortingFilterSidebarFragment;
import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.activities.LandingPageActivity;

import java.util.ArrayList;
import java.util.List;

public final class ClickDispatcher2 implements View.OnClickListener
{
    // Selects which click action runs for the target
    public final int actionId;
    /**
     * Held as Object because its real type depends on actionId; nothing checks the pair until the
     * click arrives.
     */
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            // Offers the app rating first, only when a submitted-claim model exists and asks for
            // it, then always reloads discretionary claims through an outcome handler on the
            // fragment's activity.
            case 0:
                ClaimFormFragment claimFormFragment = (ClaimFormFragment) obj;
                ClaimSubmittedModel claimSubmittedModel = claimFormFragment.claimSubmittedModel;
                if (claimSubmittedModel != null && claimSubmittedModel.isShowAppRating()) {
                    AppConstants.showAppRating(claimFormFragment.getActivity());
                }
                // Calling getClass on the field only makes a null claimManager throw here; the
                // reload itself uses the ClaimManager singleton.
                claimFormFragment.claimManager.getClass();
                ClaimManager claimManager = ClaimManager.getInstance();
                claimManager.loadDiscretionaryClaims(DialogUtils.createOutcomeHandler(claimFormFragment.getActivity(), new ClaimActionTask(claimManager, claimFormFragment)));
                return;
            case 1:
                AcknowledgeSubmitClaimsFragment acknowledgeSubmitClaimsFragment = (AcknowledgeSubmitClaimsFragment) obj;
                acknowledgeSubmitClaimsFragment.getClass();
                // The session singleton is read on each click, so the latest member profile is
                // used.
                MemberProfile memberProfile = UserSession.getInstance().memberProfile;
                AuditInfo auditInfo;
                String isAudited;
                // Does nothing unless the session's member profile, its audit info and its
                // isAudited value all exist.
                if (memberProfile == null || (auditInfo = memberProfile.audit) == null || (isAudited = auditInfo.isAudited) == null) {
                    return;
                }
                // Only "Y", ignoring case, loads audit claims and opens ClaimAuditSelectedFragment
                // through a result callback. Any other value, such as "N", runs CallbackDispatcher
                // action 1 with the activity.
                if ("Y".equalsIgnoreCase(isAudited)) {
                    acknowledgeSubmitClaimsFragment.claimsState.loadAuditClaims(DialogUtils.createResultCallback(acknowledgeSubmitClaimsFragment, new ClaimAuditSelectedFragment()));
                    return;
                } else {
                    DialogUtils.runWithActivity((BaseActivity) acknowledgeSubmitClaimsFragment.getActivity(), new CallbackDispatcher(acknowledgeSubmitClaimsFragment, 1));
                    return;
                }
            case 2:
                ((StatementDetailFragment) obj).getActivity().onBackPressed();
                return;
            // Builds the benefit-type sidebar for completed claims; nothing opens while the claims
            // model is null.
            case 3:
                CompletedClaimsFragment completedClaimsFragment = (CompletedClaimsFragment) obj;
                CompletedClaimsModel completedClaimsModel = completedClaimsFragment.claimsModel;
                if (completedClaimsModel != null) {
                    List<ClaimTypesFilter> claimTypes = completedClaimsModel.getClaimTypes();
                    // The capacity counts every type, including the skipped "Show all" entry.
                    ArrayList simpleDataObjects = new ArrayList(claimTypes.size());
                    for (ClaimTypesFilter claimTypesFilter : claimTypes) {
                        // Every claim type except the one whose id is "Show all", ignoring case,
                        // becomes an option, e.g. [Show all, Dental, Vision] gives two options.
                        if (!"Show all".equalsIgnoreCase(claimTypesFilter.getId())) {
                            simpleDataObjects.add(claimTypesFilter.toSimpleDataObject());
                        }
                    }
                    SortingFilterSidebarFragment sortingFilterSidebarFragment = new SortingFilterSidebarFragment(completedClaimsFragment, false, simpleDataObjects, completedClaimsFragment.getString(R.string.claims_benefit_type_title));
                    Bundle bundle = new Bundle();
                    ArrayList completedCheckedFilters = completedClaimsFragment.filters;
                    // Checked filters are passed as a copy, and only when there are some, so an
                    // empty selection adds no PRE_CHECKED_FILTERS key.
                    if (!completedCheckedFilters.isEmpty()) {
                        bundle.putSerializable("PRE_CHECKED_FILTERS", new ArrayList(completedCheckedFilters));
                    }
                    // The sort type's key is the text of the sorting_by_date string resource, not
                    // a fixed constant.
                    bundle.putSerializable(completedClaimsFragment.getString(R.string.sorting_by_date), completedClaimsFragment.sortingType);
                    sortingFilterSidebarFragment.setArguments(bundle);
                    // The sidebar is shown through the activity's support fragment manager, using
                    // its own tag.
                    sortingFilterSidebarFragment.show(completedClaimsFragment.getActivity().getSupportFragmentManager(), sortingFilterSidebarFragment.getTag());
                    return;
                }
                return;
            case 4:
                // Same steps as the completed-claims case for in-progress claims, except that the
                // options are kept in the fragment's unusedClaims field and the sidebar also gets
                // the date-submitted title.
                InProgressClaimsFragment inProgressClaimsFragment = (InProgressClaimsFragment) obj;
                List<ClaimTypesFilter> inProgressClaimTypes = inProgressClaimsFragment.inProcessClaimsModel.getClaimTypes();
                // A new list replaces unusedClaims on every click, so options never accumulate
                // across clicks.
                inProgressClaimsFragment.unusedClaims = new ArrayList(inProgressClaimTypes.size());
                for (ClaimTypesFilter inProgressFilter : inProgressClaimTypes) {
                    if (!"Show all".equalsIgnoreCase(inProgressFilter.getId())) {
                        inProgressClaimsFragment.unusedClaims.add(inProgressFilter.toSimpleDataObject());
                    }
                }
                String benefitTypeTitle = inProgressClaimsFragment.getString(R.string.claims_benefit_type_title);
                ArrayList filterOptions = inProgressClaimsFragment.unusedClaims;
                SortingFilterSidebarFragment inProgressSidebar = new SortingFilterSidebarFragment(inProgressClaimsFragment, false, filterOptions, benefitTypeTitle, inProgressClaimsFragment.getString(R.string.claims_date_submitted_title));
                Bundle inProgressArgs = new Bundle();
                ArrayList inProgressCheckedFilters = inProgressClaimsFragment.sectionFilters;
                if (!inProgressCheckedFilters.isEmpty()) {
                    inProgressArgs.putSerializable("PRE_CHECKED_FILTERS", new ArrayList(inProgressCheckedFilters));
                }
                inProgressArgs.putSerializable(inProgressClaimsFragment.getString(R.string.sorting_by_date), inProgressClaimsFragment.sortingType);
                inProgressSidebar.setArguments(inProgressArgs);
                inProgressSidebar.show(inProgressClaimsFragment.getActivity().getSupportFragmentManager(), inProgressSidebar.getTag());
                return;
            case 5:
                // The target must be a Runnable; the layout helper receives it together with the
                // clicked view.
                AcknowledgementAndConsentLayout.runOnLeftClick(view, (Runnable) obj);
                return;
            case 6:
                ((ButtonClicked) obj).buttonClicked(view);
                return;
            case 7:
                ((SortingFilterSidebarFragment) obj).clearFilters();
                return;
            case 8:
                RadioButtonSelectorFragment radioButtonSelectorFragment = (RadioButtonSelectorFragment) obj;
                // Uses the selector fragment's own back handling instead of the activity's.
                radioButtonSelectorFragment.onBackPressed();
                return;
            case 9:
                AddPaymentCardFragment addPaymentCardFragment = (AddPaymentCardFragment) obj;
                // Asks for confirmation before leaving the card form; the dialog's callback is a
                // NavigationActions built from the fragment with action 6.
                CommonUtils.showSimpleDialog(addPaymentCardFragment.getActivity(), addPaymentCardFragment.getString(R.string.payment_navigate_back_warning_header), addPaymentCardFragment.getString(R.string.payment_navigate_back_warning_message), new androidx.emoji2.text.NavigationActions(addPaymentCardFragment, 6));
                return;
            case 10:
                ((PaymentSelectorFragment) obj).onNextClicked();
                return;
            case 11:
                BeneficiariesListFragment beneficiariesListFragment = (BeneficiariesListFragment) obj;
                // Runs MiscActionDispatcher action 17 with the fragment's activity; the fragment
                // is used only to reach that activity.
                DialogUtils.runWithActivity((BaseActivity) beneficiariesListFragment.getActivity(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(17));
                return;
            case 12:
                ContingentBeneficiariesFragment contingentBeneficiariesFragment = (ContingentBeneficiariesFragment) obj;
                // The selected beneficiary type is set to CONTINGENT before the activity action
                // runs.
                contingentBeneficiariesFragment.contingentModel.getAllBeneficiaries().setSelectedBeneficiaryType("CONTINGENT");
                DialogUtils.runWithActivity((BaseActivity) contingentBeneficiariesFragment.getActivity(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(18));
                return;
            case 13:
                BeneficiariesTermFragment beneficiariesTermFragment = (BeneficiariesTermFragment) obj;
                // Runs ClaimActionHandler action 15 with the terms fragment and its activity.
                DialogUtils.runWithActivity((BaseActivity) beneficiariesTermFragment.getActivity(), new ClaimActionHandler(beneficiariesTermFragment, 15));
                return;
            case 14:
                ReviewBeneficiaryChangeFragment reviewBeneficiaryChangeFragment = (ReviewBeneficiaryChangeFragment) obj;
                // Runs NavigationAction 28 with the activity; the fragment supplies only the
                // activity.
                DialogUtils.runWithActivity((BaseActivity) reviewBeneficiaryChangeFragment.getActivity(), new NavigationAction(28));
                return;
            case 15:
                ReviewBeltaLixChangeFragment reviewBeltaLixChangeFragment = (ReviewBeltaLixChangeFragment) obj;
                // The fragment's proceed value is copied into the shared review store before the
                // summary screen opens.
                BeltaLixReviewStore.getInstance().reviewInProgress = reviewBeltaLixChangeFragment.proceed;
                DialogUtils.navigateTo(new ReviewBeltaLixSummaryFragment(), (BaseActivity) reviewBeltaLixChangeFragment.getActivity(), true);
                return;
            case 16:
                ((BaseActivity) ((DeclarationConfirmationFragment) obj).getActivity()).popBackStackUntil(DependentDeclarationHomeFragment.class);
                return;
            case 17:
                ((DisabilityQuestionFragment) obj).getActivity().onBackPressed();
                return;
            case 18:
                ((DocumentUploadDinTooltipFragment) obj).getActivity().onBackPressed();
                return;
            case 19:
                ((AddDependentInfoFragment) obj).binding.inputLayout7.setHint("Pounds");
                return;
            case 20:
                DirectDepositBaseFragment directDepositBaseFragment = (ReviewProfileFragment) obj;
                // The view model's suppressMessage flag is set first, so it is already true when
                // launchProfile(false) runs.
                directDepositBaseFragment.viewModel.suppressMessage = true;
                directDepositBaseFragment.launchProfile(false);
                return;
            case 21:
                EditDependentReviewFragment editDependentReviewFragment = (EditDependentReviewFragment) obj;
                AccountManager accountManager = AccountManager.getInstance();
                // The builder uses the WarningDialog style. Continue hands the fragment and
                // account manager to ConfirmActionListener action 1, and Cancel uses
                // DialogDismissClickListener action 3.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(editDependentReviewFragment.getActivity(), R.style.WarningDialog);
                builder.setTitle(R.string.important);
                builder.setMessage(R.string.potential_future_rate_changes_message);
                builder.setPositiveButton(R.string.btn_continue, new ConfirmActionListener(editDependentReviewFragment, accountManager, 1));
                builder.setNegativeButton(R.string.cancel, new DialogDismissClickListener(3));
                builder.create();
                builder.show();
                return;
            case 22:
                HomeActivity homeActivity = (HomeActivity) obj;
                // The overlay and ID card are hidden before TravelItemFragment opens, which
                // happens in both branches below.
                homeActivity.overlay.setVisibility(View.GONE);
                homeActivity.hideIdCard();
                // Fresh ID card info from the session is stored as the travel repository's data
                // and coverage. When it is null, the repository's last travel data is reused,
                // which may itself be null.
                if ((homeActivity.memberCard = SessionDataProvider.getIdCardInfo()) != null) {
                    TravelBenefitsRepository.getInstance().travelData = homeActivity.memberCard;
                    TravelBenefitsRepository.getInstance().travelCoverage = homeActivity.memberCard.travelCoverage;
                } else {
                    homeActivity.memberCard = TravelBenefitsRepository.getInstance().travelData;
                }
                DialogUtils.navigateTo(new TravelItemFragment(), homeActivity, true);
                return;
            case 23:
                ((GroupNumberInfoFragment) obj).getActivity().onBackPressed();
                return;
            case 24:
                NoAccessFragment noAccessFragment = (NoAccessFragment) obj;
                noAccessFragment.showSignOutDialog();
                return;
            case 25:
                LandingFragment landingFragment = (LandingFragment) obj;
                landingFragment.getClass();
                UserSession.getInstance().getClass();
                // A stored blocked-login flag ends the click with a contact dialog; a missing flag
                // counts as false.
                if (SessionPreferences.preferences.getBoolean("PREFS_USER_BLOCKED_LOGIN", false)) {
                    CommonUtils.showSimpleDialog(landingFragment.getActivity(), landingFragment.getString(R.string.alert_Login_blocked_contact_title), landingFragment.getString(R.string.alert_Login_blocked_contact_customerservice));
                    return;
                }
                // Only a flag of "True", ignoring case, copies the typed username and password
                // into the session.
                boolean equalsIgnoreCase = "True".equalsIgnoreCase(UserSession.getInstance().autoLoginFlag);
                if (equalsIgnoreCase) {
                    UserSession.getInstance().savedUsername = landingFragment.usernameEdit.getText().toString();
                    UserSession.getInstance().savedPassword = landingFragment.passwordEdit.getText().toString();
                }
                UserSession.getInstance().getClass();
                // A missing first-time preference counts as true, so users with no stored value
                // run AlphaOnlyRule action 23.
                if (SessionPreferences.preferences.getBoolean("PREFS_FIRSTTIME_USER", true)) {
                    DialogUtils.runWithActivity((BaseActivity) landingFragment.getActivity(), new AlphaOnlyRule(23));
                } else {
                    Context context = landingFragment.getContext();
                    // The BiometricManager is created once from this fragment's context and kept
                    // in shared static state for later clicks.
                    if (BiometricState.biometricManager == null) {
                        BiometricState.biometricManager = androidx.biometric.BiometricManager.from(context);
                    }
                    // Biometric sign-in runs only when canAuthenticate does not return 11,
                    // biometrics are enrolled, and they are ready. If any check fails,
                    // ActionCallback action 3 runs instead.
                    if ((!(BiometricState.biometricManager.canAuthenticate() != 11)) || !SessionPreferences.isBiometricsEnrolled() || !BiometricState.isBiometricsReady(landingFragment.getContext())) {
                        DialogUtils.runWithActivity((BaseActivity) landingFragment.getActivity(), new ActionCallback(3));
                        return;
                    }
                    // Biometric sign-in is started from the session with the fragment's context.
                    UserSession.getInstance().signInWithBiometrics(landingFragment.getContext());
                    return;
                }
                return;
            // Reached for 26 and for any number without a case of its own, such as 29 or -1.
            case 26:
            default:
                ForcedPasswordChangeFragment claimActionFragment = (ForcedPasswordChangeFragment) obj;
                // Runs ClaimActionHandler action 27 with the password-change fragment and its
                // activity.
                DialogUtils.runWithActivity((BaseActivity) claimActionFragment.getActivity(), new ClaimActionHandler(claimActionFragment, 27));
                return;
            case 27:
                FingerprintSignInFragment fingerprintSignInFragment = (FingerprintSignInFragment) obj;
                fingerprintSignInFragment.getClass();
                // commit writes the skip flag synchronously, so it is stored before navigation by
                // account status begins.
                SessionPreferences.preferences.edit().putBoolean("PREFS_SKIP_SIGN_IN_FASTER", true).commit();
                ((LandingPageActivity) fingerprintSignInFragment.getActivity()).navigateByAccountStatus();
                return;
            case 28:
                ((MenuFragment) obj).getActivity().onBackPressed();
                return;
        }
    }
}
