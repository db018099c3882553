/*
 * Runs one of several deferred UI actions, chosen by the integer passed to the constructor,
 * against the object stored with it. Each case casts target to the type it expects, so pairing a
 * variant with the wrong kind of object fails with ClassCastException only when run() executes.
 * Most cases start a flow: showing a dialog, launching a screen, sending a benefits or payment
 * request wrapped in a manager callback, or going back. The rest update a view, or hand the object
 * to a task queue or a render helper. Both fields are final, so one instance always performs the
 * same action.
 */
package analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.FragmentPromptActions;
import androidx.fragment.app.Fragment;

import app.account.ActionDispatcher;
import app.benefits.state.BenefitsSession;
import app.claims.ui.ClaimsToBeAllocatedFragment;
import app.claims.ui.DispatchingCallback;
import app.claims.drugexpense.CallbackDispatcher;
import app.payment.forms.PreAuthReviewFragment;
import app.fragments.LoadingPlanFragment;
import app.payment.onetime.PreAuthorizedPaymentManager;
import app.payment.ui.OneTimePaymentReviewFragment;
import app.payment.request.CreatePadRequest;
import app.payment.request.CreateRccRequest;
import app.vision.provider.FindProviderFragment;
import render.RenderTask;
import app.requests.DropDownCallback;
import app.requests.LifeLookupFragment;
import app.requests.OptionalBenefitsFragment;
import app.claims3.ClaimManager;
import app.util.ActivityOutcomeHandler;
import app.util.ActivityResultHandler;
import app.util.DialogUtils;

import ca.belletro.ab.benefits.api.disability.OptionalBenefitOutRequest;
import ca.belletro.ab.benefits.model.disability.OptionalBenefitsOutRequestModel;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.BottomSheetDialogBaseFragment;
import ca.belletro.ab.common.view.MaskedEditText;
import ca.belletro.ab.payment.model.preauthorized.CreatePADRequestData;
import ca.belletro.ab.payment.model.preauthorized.CreateRCCRequestData;
import ca.belletro.ab.session.views.activities.HomeActivity;

import com.mapbox.maps.renderer.RenderHandlerThread;

import codes.CodeSets;

import tasks.TaskRunner;

import app.session.UserSession;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the case in run(); values 0 to 12 have their own case, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int variant;
    /**
     * Object the chosen action works on; its required type differs per variant, e.g. variant 3
     * needs a FindProviderFragment and variant 11 a BaseActivity.
     */
    public final Object target;

    /**
     * Takes the target first and the variant second; new ActionRunnable(fragment, 7) makes a
     * runnable that backs out of a OneTimePaymentReviewFragment's screen.
     */
    public ActionRunnable(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AccountSecurityFragment securityUpdateFragment = (AccountSecurityFragment) this.target;
                // Shows a confirmation on the fragment's activity, which must be a BaseActivity;
                // the callback is bound to the fragment so the dialog's outcome can act on it.
                DialogUtils.showConfirmation((BaseActivity) securityUpdateFragment.getActivity(), new analytics.DispatchingCallback(securityUpdateFragment, 0));
                break;
            case 1:
                SecurityQuestionUpdateAdapter securityQuestionUpdateAdapter = (SecurityQuestionUpdateAdapter) this.target;
                // getClass() only dereferences the adapter, so a null target throws
                // NullPointerException before its fragment is reached.
                securityQuestionUpdateAdapter.getClass();
                securityQuestionUpdateAdapter.fragment.updateContinueButton();
                break;
            case 2:
                OptionalBenefitsFragment optionalBenefitsFragment = (OptionalBenefitsFragment) this.target;
                optionalBenefitsFragment.getClass();
                BenefitsSession benefitsSession = BenefitsSession.getInstance();
                OptionalBenefitsOutRequestModel optionalBenefitsOutRequestModel = new OptionalBenefitsOutRequestModel();
                // The opt-out request carries only the enrolment package id copied from the
                // fragment's benefits model.
                optionalBenefitsOutRequestModel.setEnrolmentPackageId(optionalBenefitsFragment.benefitsModel.getEnrolmentPackageId());
                Fragment lifeLookupFragment = new LifeLookupFragment();
                Bundle bundle = new Bundle();
                // The lookup fragment is built now but handed to the result handler's callback
                // rather than shown here, preset to the current model's benefit type.
                bundle.putString("PRESELECTED_LOOKUP_TYPE", optionalBenefitsFragment.benefitsModel.getBenefitType());
                lifeLookupFragment.setArguments(bundle);
                ActivityResultHandler benefitsResultHandler = DialogUtils.createResultHandler(optionalBenefitsFragment.getActivity(), new DropDownCallback(1, benefitsSession, lifeLookupFragment));
                // Clears the session's previous opt-out response before sending, so a response
                // from an earlier submission is not left in place.
                benefitsSession.optOutSubmitResponse = null;
                // Constructing the request is the only step taken here; the manager callback
                // routes the outcome to the result handler and to an ActionDispatcher bound to the
                // session.
                new OptionalBenefitOutRequest(BaseManager.createManagerCallback(benefitsResultHandler, new ActionDispatcher(benefitsSession, 10)), optionalBenefitsOutRequestModel);
                break;
            case 3:
                FindProviderFragment findProviderFragment = (FindProviderFragment) this.target;
                findProviderFragment.updateSubmitEnabled(false);
                break;
            case 4:
                ClaimsToBeAllocatedFragment claimsToBeAllocatedFragment = (ClaimsToBeAllocatedFragment) this.target;
                claimsToBeAllocatedFragment.getClass();
                ClaimManager claimManager = ClaimManager.getInstance();
                BaseActivity claimActivity = (BaseActivity) claimsToBeAllocatedFragment.getActivity();
                claimManager.getClass();
                // startSubmitClaim is static, so the fetched instance is only dereferenced; the
                // cast requires the fragment's host to be a BaseActivity.
                ClaimManager.startSubmitClaim(claimActivity);
                break;
            case 5:
                ((BottomSheetDialogBaseFragment) this.target).dismissAllowingStateLoss();
                break;
            case 6:
                MaskedEditText.applyMask((MaskedEditText) this.target);
                break;
            case 7:
                OneTimePaymentReviewFragment oneTimePaymentReviewFragment = (OneTimePaymentReviewFragment) this.target;
                // Acts as a back press on the host activity, leaving the review screen.
                oneTimePaymentReviewFragment.getActivity().onBackPressed();
                break;
            case 8:
                PreAuthReviewFragment preAuthReviewFragment = (PreAuthReviewFragment) this.target;
                preAuthReviewFragment.getClass();
                // The payment method's ordinal picks the request type: 0 builds a credit card
                // request, 1 a bank account request, and any other value sends nothing.
                int paymentOrdinal = preAuthReviewFragment.paymentMethod.ordinal();
                PreAuthorizedPaymentManager preAuthorizedPaymentManager = preAuthReviewFragment.viewModel;
                if (paymentOrdinal == 0) {
                    // Credit card payment
                    BaseActivity paymentActivity = (BaseActivity) preAuthReviewFragment.getActivity();
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(preAuthReviewFragment, 21);
                    FragmentPromptActions secondaryAction = new FragmentPromptActions(preAuthReviewFragment, 9);
                    // A dialog is shown, with true passed, before the card request is built; the
                    // result handler below pairs a primary dispatcher and a secondary
                    // FragmentPromptActions, both bound to the fragment.
                    DialogUtils.showDialog(paymentActivity, new apptentive.com.android.feedback.messagecenter.view.MiscActionDispatcher(21), true);
                    ActivityResultHandler activityOutcomeHandler = new ActivityResultHandler(paymentActivity, callbackDispatcher, secondaryAction);
                    CreateRCCRequestData createRCCRequestData = new CreateRCCRequestData(preAuthReviewFragment.reviewPadModel.getCreditCardDataObject(), preAuthReviewFragment.reviewPadModel.getPaymentInfo(), preAuthReviewFragment.reviewPadModel.getPaymentActionType());
                    // The manager's earlier payment token is cleared, and the request is given the
                    // id of the manager's tokenize model instead.
                    preAuthorizedPaymentManager.paymentToken = null;
                    createRCCRequestData.setToken(preAuthorizedPaymentManager.tokenizeModel.getId());
                    new CreateRccRequest(BaseManager.createManagerCallback(activityOutcomeHandler, new app.actions.ActionDispatcher(preAuthorizedPaymentManager, 8)), createRCCRequestData);
                } else if (paymentOrdinal == 1) {
                    // Bank account payment
                    ActivityResultHandler padResultHandler = DialogUtils.createResultHandler(preAuthReviewFragment.getActivity(), new app.actions.ActionDispatcher(preAuthReviewFragment, 13));
                    // Built from the account data plus the same payment info and action type as
                    // the card branch, but with no token id set on it.
                    CreatePADRequestData createPADRequestData = new CreatePADRequestData(preAuthReviewFragment.reviewPadModel.getAccountDataObject(), preAuthReviewFragment.reviewPadModel.getPaymentInfo(), preAuthReviewFragment.reviewPadModel.getPaymentActionType());
                    preAuthorizedPaymentManager.paymentToken = null;
                    new CreatePadRequest(BaseManager.createManagerCallback(padResultHandler, new DispatchingCallback(preAuthorizedPaymentManager, 5)), createPADRequestData);
                }
                break;
            case 9:
                HomeActivity homeActivity = (HomeActivity) this.target;
                ClaimManager.getInstance().getClass();
                // The submit action is set on the shared ClaimManager before the activity starts,
                // so SubmitClaimActivity opens with that value already in place.
                ClaimManager.getInstance().submitAction = "SUBMIT_FOR_REJECTION";
                homeActivity.startActivity(new Intent((Context) homeActivity, (Class<?>) SubmitClaimActivity.class));
                break;
            case 10:
                LoadingPlanFragment loadingPlanFragment = (LoadingPlanFragment) this.target;
                ((BaseActivity) loadingPlanFragment.getActivity()).enableInteraction();
                if (UserSession.getInstance().memberProfile != null) {
                    // Session mode 0 stays on the current screen; modes that CodeSets.matches with
                    // 2 or 4 go to the no-access home, and any other mode goes to the regular
                    // home.
                    int accessType = UserSession.getInstance().memberProfile.sessionMode;
                    if (accessType == 0) {
                        break;
                    } else if (CodeSets.matches(accessType, 2) || CodeSets.matches(accessType, 4)) {
                        ((BaseActivity) loadingPlanFragment.getActivity()).navigateToNoAccessHomeActivity();
                    } else {
                        ((BaseActivity) loadingPlanFragment.getActivity()).navigateToHomeActivity();
                    }
                }
                break;
            case 11:
                ((BaseActivity) this.target).popBackStack();
                break;
            case 12:
                TaskRunner taskRunner = (TaskRunner) this.target;
                taskRunner.getClass();
                // Queues a new callback bound to this runner instead of doing the work directly.
                taskRunner.queue.enqueue(new DispatchingCallback(taskRunner, 19));
                break;
            default:
                // Any unmatched variant treats the target as a RenderTask and passes it to
                // RenderHandlerThread.a.
                RenderHandlerThread.a((RenderTask) this.target);
                break;
        }
    }
}
