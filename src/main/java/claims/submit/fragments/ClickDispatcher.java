/*
 * A single View.OnClickListener class that serves many unrelated screens. The constructor stores a
 * target object and an integer action id, and onClick switches on that id, casts the target to the
 * type that branch expects and performs that screen's action. Ids 0 to 19 each name a branch, and
 * any other id falls to the default branch, which treats the target as a ReviewExclusionsFragment.
 * A target that does not match its id fails with ClassCastException at click time. Branches either
 * change views directly, go back, navigate through DialogUtils helpers, or start a load or request
 * whose outcome arrives through a callback built in the same branch.
 */
package claims.submit.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.api.spendingaccount.SpendingAccountType;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.SortingSidebarFragment;
import ca.belletro.ab.provider.view.fragments.DirectBillProviderLookUpFragment;
import ca.belletro.ab.session.views.custom_view.TutorialView;

import app.claims.ui.AcknowledgeSubmitClaimsFragment;
import app.claims.ui.InProgressClaimsAdapter;
import app.benefits.ui.SpendingPlanRulesFragment;
import app.benefits.state.SpendingAccountRepository;
import app.util.ActivityCallHandler;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import app.fragments.ExclusionsConfirmationFragment;
import app.fragments.ReviewExclusionsFragment;
import app.fragments.AlertsEditFragment;
import app.fragments.MenuFragment;
import app.dependent.ui.AddDependentMedicalHistoryFragment;
import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.AddDependentInfoFragment;
import app.dependent.ui.AdditionalMedicalHistoryFragment;
import app.dependent.ui.EditDependentReviewFragment;
import app.paymentui.AddPaymentCardFragment;
import app.payment.forms.CreditCardPaymentFragment;
import app.plan.add.ContactUsFragment;
import app.plan.add.ReviewAddPlanFragment;
import app.beltalix.ui.BeltaLixChangeConfirmFragment;
import app.search.SelectedIndividualDeclarationFragment;
import app.claims.upload.DocumentUploadFragment;
import app.validation.ViewUtils;
import app.actions.ActionDispatcher;
import app.actions.MultiActionCallback;
import app.account.AccountManager;
import app.account.ExclusionsResultHandler;
import app.benefits.requests.AcknowledgeExclusionsRequest;
import app.request.TutorialViewedRequest;
import app.session.UserSession;

/**
 * Final and stateless apart from the two fields set at construction, so one instance handles the
 * same action on every click.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // Used to identify the source of a call to onClick()
    public final int actionId;

    // Source of call
    public final Object target;

    /**
     * The caller must pair each id with a target of the type its branch casts to; nothing checks
     * this until onClick runs.
     */
    public ClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            // Marks the service date as required on the COB screen, reveals the COB fields and
            // re-validates the form so the right button reflects the new requirement.
            case 0: {
                CobFragment callback = (CobFragment) target;
                callback.dateRequired = true;
                callback.updateCobVisibility(true);
                callback.binding.buttonBar.setRightButtonEnabled(callback.isFormValid());
                break;
            }
            case 1: {
                SelectProviderFragment fragment = (SelectProviderFragment) target;
                // A loading indicator is shown first and its handler, wrapping an action
                // dispatcher for the same fragment, is passed to the verification check, so the
                // result reaches the fragment through that handler.
                ActivityOutcomeHandler handler = DialogUtils.showLoading(fragment.getActivity(), new ActionDispatcher(fragment, 5));
                fragment.claimManager.checkClaimVerification(handler);
                break;
            }
            case 2: {
                AcknowledgeSubmitClaimsFragment fragment = (AcknowledgeSubmitClaimsFragment) target;
                SpendingAccountRepository repository = SpendingAccountRepository.getInstance();
                // The rules screen always opens for the HEALTH spending account type, passed as a
                // serializable argument under "SPENDING_ACCOUNT_TYPE".
                SpendingAccountType type = SpendingAccountType.HEALTH;
                Fragment rulesFragment = new SpendingPlanRulesFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("SPENDING_ACCOUNT_TYPE", type);
                rulesFragment.setArguments(bundle);
                // The navigation callback from navigateToChild is given to loadPlanRules as its
                // callback, so opening the child screen is tied to the rules load.
                repository.loadPlanRules(type, DialogUtils.navigateToChild(fragment, rulesFragment));
                break;
            }
            case 3: {
                InProgressClaimsAdapter adapter = (InProgressClaimsAdapter) target;
                // The adapter's owning fragment supplies the activity, which must be a
                // BaseActivity or the cast fails.
                DialogUtils.runOnActivity((BaseActivity) adapter.fragment.getActivity(),
                        new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(11));
                break;
            }
            case 4: {
                ((SortingSidebarFragment) target).applySortingType();
                break;
            }
            case 5: {
                Fragment fragment = (AddPaymentCardFragment) target;
                // Cases 5, 6 and 19 differ only in the action id given to the dispatcher run on
                // the fragment's activity.
                DialogUtils.runOnActivity((BaseActivity) fragment.getActivity(),
                        new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(12));
                break;
            }
            case 6: {
                Fragment fragment = (CreditCardPaymentFragment) target;
                DialogUtils.runOnActivity((BaseActivity) fragment.getActivity(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(13));
                break;
            }
            case 7: {
                ContactUsFragment fragment = (ContactUsFragment) target;
                // Dials the number shown in the contact label; getTextOrEmpty gives an empty
                // string when the label has no text.
                DialogUtils.dialPhone(fragment, ViewUtils.getTextOrEmpty(fragment.binding.label18));
                break;
            }
            case 8: {
                Fragment fragment = (ReviewAddPlanFragment) target;
                // Cases 8, 10, 13, 15 and 18 all go back through the activity's onBackPressed.
                fragment.getActivity().onBackPressed();
                break;
            }
            case 9: {
                Fragment fragment = (BeltaLixChangeConfirmFragment) target;
                ((BaseActivity) fragment.getActivity()).navigateToHomeActivity();
                break;
            }
            case 10: {
                Fragment fragment = (SelectedIndividualDeclarationFragment) target;
                fragment.getActivity().onBackPressed();
                break;
            }
            case 11: {
                DocumentUploadFragment fragment = (DocumentUploadFragment) target;
                // Show the second survey question and reset the answers
                if (fragment.documentTypeModel != null) {
                    fragment.rootView.findViewById(R.id.tvreceiptSurveyQuestion2).setVisibility(View.VISIBLE);
                    ((TextView) fragment.rootView.findViewById(R.id.tvreceiptSurveyQuestion2))
                            .setText(fragment.documentTypeModel.getReceiptQuestion2());
                    ((RadioGroup) fragment.rootView.findViewById(R.id.radio_group_Q2)).clearCheck();
                    ((RadioGroup) fragment.rootView.findViewById(R.id.radio_group_Q3)).clearCheck();
                    fragment.rootView.findViewById(R.id.radio_group_Q2).setVisibility(View.VISIBLE);
                }
                fragment.rootView.findViewById(R.id.tvreceiptQ1submitaclaim).setVisibility(View.GONE);
                break;
            }
            case 12: {
                AddDependentInfoFragment fragment = (AddDependentInfoFragment) target;
                // Swaps which input rows are visible on the dependent info form: the second row
                // goes, the third and fifth appear.
                fragment.binding.inputLayout2.setVisibility(View.GONE);
                fragment.binding.inputLayout3.setVisibility(View.VISIBLE);
                fragment.binding.inputLayout5.setVisibility(View.VISIBLE);
                break;
            }
            case 13: {
                Fragment fragment = (AddDependentMedicalHistoryFragment) target;
                fragment.getActivity().onBackPressed();
                break;
            }
            case 14: {
                Fragment fragment = (AddDependentReviewFragment) target;
                BaseActivity activity = (BaseActivity) fragment.getActivity();
                // Opens the additional medical history screen as a replacement fragment on the
                // hosting BaseActivity.
                DialogUtils.replaceFragment(new AdditionalMedicalHistoryFragment(), activity, true);
                break;
            }
            case 15: {
                Fragment fragment = (EditDependentReviewFragment) target;
                fragment.getActivity().onBackPressed();
                break;
            }
            case 16: {
                // Hands the clicked view to the lookup fragment's static reset handler.
                DirectBillProviderLookUpFragment.handleResetClicked((DirectBillProviderLookUpFragment) target, v);
                break;
            }
            case 17: {
                TutorialView tutorialView = (TutorialView) target;
                UserSession session = UserSession.getInstance();
                // The activity callback wraps a multi-action callback for the tutorial view, so
                // the request outcome returns to that view.
                ActivityCallHandler handler = DialogUtils.activityCallback(tutorialView.activity, new MultiActionCallback(tutorialView, 24));
                // The request's result handler clears showTutorial in the session's member
                // profile, so the tutorial is no longer flagged to show.
                new TutorialViewedRequest(BaseManager.createManagerCallback(handler, result -> session.memberProfile.tutorialConfig.showTutorial = false));
                break;
            }
            case 18: {
                Fragment fragment = (AlertsEditFragment) target;
                fragment.getActivity().onBackPressed();
                break;
            }
            case 19: {
                Fragment fragment = (MenuFragment) target;
                DialogUtils.runOnActivity((BaseActivity) fragment.getActivity(), new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(14));
                break;
            }
            default: {
                // Any id not matched above lands here, so the target must be a
                // ReviewExclusionsFragment.
                Fragment fragment = (ReviewExclusionsFragment) target;
                AccountManager accountManager = AccountManager.getInstance();
                BaseActivity activity = (BaseActivity) fragment.getActivity();
                FragmentCallback callback = DialogUtils.navigateOnSuccess(new ExclusionsConfirmationFragment(), activity, true);
                // The cached acknowledgement is cleared before the request is sent, and the result
                // handler built on the same AccountManager deals with the response.
                accountManager.exclusionsAcknowledgement = null;
                // The callback from navigateOnSuccess targets ExclusionsConfirmationFragment on
                // the hosting activity.
                new AcknowledgeExclusionsRequest(BaseManager.createManagerCallback(callback, new ExclusionsResultHandler(accountManager, 0)));
                break;
            }
        }
    }
}
