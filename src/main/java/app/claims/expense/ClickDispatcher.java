/*
 * Handles clicks for many unrelated screens through one listener. The kind picks a branch, and the
 * target is cast to the fragment or view that branch expects, so a mismatched pair fails with a
 * ClassCastException only when the view is clicked. Some branches act on the target directly, by
 * going back, opening a fragment or showing a sheet, while others start server work. Several
 * server branches share one order: build the completion callback, often wrapped in a loading
 * indicator or a fragment opener, clear the manager field meant for the result, then create the
 * request with that callback. Kind 24 and any value outside 0 to 23 fall through to sign-in.
 */
package app.claims.expense;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.account.ActionDispatcher;
import app.account.CommunicationPrefResultHandler;
import app.account.StatementNotificationHandler;
import app.actions.ClaimWarningFragment;
import app.actions.MultiActionCallback;
import app.actions.PaperStep2Fragment;
import app.benefits.requests.MarkStatementNotificationsReadRequest;
import app.beltalix.ui.SubmitPlanChangeConfirmationFragment;
import app.beneficiaries.ui.AddBeneficiaryFragment;
import app.beneficiaries.ui.BeneficiariesFragment;
import app.beneficiaries.ui.DeclarationAuthorizationFragment;
import app.bootstrap.NavigationAction;
import app.callbacks.AlphaOnlyRule;
import app.claims.ui.DialogCallback;
import app.claims.ui.CancelClaimFragment;
import app.claims.ui.DispatchingCallback;
import app.claims.upload.DocumentUploadFragment;
import app.claims3.ClaimDocumentManager;
import app.claims3.ClaimFieldSetter;
import app.claims3.ClaimManager;
import app.claims3.SalaryContinuanceManager;
import app.dependent.ui.AddDependentMedicalHistoryFragment;
import app.dependent.ui.AddDependentReviewFragment;
import app.dependent.ui.RemoveDependentInfoFragment;
import app.dependent.ui.RemoveDependentReviewFragment;
import app.disability.ui.DisabilityClaimsFragment;
import app.fragments.AlertsEditFragment;
import app.fragments.AlertsFragment;
import app.fragments.BalanceFragment;
import app.fragments.IdNumberInfoFragment;
import app.fragments.LandingFragment;
import app.fragments.NoAccessFragment;
import app.fragments.PlanSelectionFragment;
import app.fragments.SignInFragment;
import app.fragments.SignInResultHandler;
import app.menu.BenefitGroup;
import app.paymentui.BankAccountFragment;
import app.request.LoginRequest;
import app.request.TutorialViewedRequest;
import app.search.DeclarationConfirmationFragment;
import app.search.DeclarationReviewFragment;
import app.search.SchoolQuestionFragment;
import app.session.UserSession;
import app.util.ActivityCallHandler;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;
import app.util.FragmentCallback;
import benefits.drug.view.DispatchCallback;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.statementnotifications.StatementNotification;
import ca.belletro.ab.claims.api.disability.DisabilityClaimsRequest;
import ca.belletro.ab.claims.api.recentclaims.CancelRecentClaimsRequest;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.common.view.SortingSidebarDelistedProviderFragment;
import ca.belletro.ab.profile.api.benefits.BeneficiaryFormRequest;
import ca.belletro.ab.profile.api.declaration.SubmitDependentDeclarationRequest;
import ca.belletro.ab.provider.ActionRunner;
import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.activities.LandingPageActivity;
import ca.belletro.ab.session.views.custom_view.TutorialView;

import claims.ui.submit.ClaimsInfoBottomSheet;
import profile.state.BeneficiaryStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are final and set only in the constructor, so a given listener runs the same branch
 * on the same object on every click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        int k = kind;
        Object t = target;
        // Only the cancel-claim branch assigns this, as the optional free-text reason.
        String text = "";

        switch (k) {
            case 0:
                ProviderDetailsFragment f1 = (ProviderDetailsFragment) t;
                // Title and description come from string resources; the tag names the sheet within
                // the fragment manager, and no extra argument is passed.
                ClaimsInfoBottomSheet.newInstance(f1.getString(R.string.other_plan_paid_tooltip_title),
                        f1.getString(R.string.other_plan_paid_tooltip_description), null)
                    .show(f1.getFragmentManager(), "procedure_code_other_plan_paid_claims_info_sheet");
                break;

            case 1:
                ClaimWarningFragment f2 = (ClaimWarningFragment) t;
                BaseActivity act2 = (BaseActivity) f2.getActivity();
                // The navigation action runs first, and then the disability claims request is set
                // up so that its success opens DisabilityClaimsFragment with an "index" argument
                // of 2.
                DialogUtils.runWithAction(act2, new NavigationAction(13));
                ClaimDocumentManager manager3 = ClaimDocumentManager.getInstance();
                BaseActivity act3 = (BaseActivity) f2.requireActivity();
                DisabilityClaimsFragment f3 = new DisabilityClaimsFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("index", 2);
                f3.setArguments(bundle3);
                FragmentCallback cb3 = DialogUtils.wrapInCallback(f3, act3, true);
                // The cached response is reset before the request is created, so no earlier
                // response stays in the field while this request runs.
                manager3.disabilityClaimsResponse = null;
                new DisabilityClaimsRequest(
                    BaseManager.createManagerCallback(cb3, new ActionDispatcher(manager3, 16)));
                break;

            case 2:
                PaperStep2Fragment f4 = (PaperStep2Fragment) t;
                // Inputs are saved before the cause of disability is copied onto the claim data,
                // and both happen before saveClaim, so the saved claim carries the current form
                // values.
                f4.saveInputs();
                f4.claimController.claimData.setCauseOfDisablility(f4.causeOfDisability);
                ActionDispatcher action4 =
                    new ActionDispatcher(f4, 28);
                SalaryContinuanceManager.getInstance().saveClaim(
                    DialogUtils.showLoadingIndicator(f4.getActivity(), action4));
                break;

            case 3:
                CancelClaimFragment f5 = (CancelClaimFragment) t;
                String providerSearchKey = f5.claimsManager.providerSearchKey;
                String reason = f5.binding.dropDown.getCurrentItem().getDropDownLabel();
                // The typed reason is sent only while its input layout is visible; if it is
                // hidden, an empty string is sent, even when the field still holds old text.
                if (!(f5.binding.inputLayout.getVisibility() == View.VISIBLE)) {
                    text = "";
                } else {
                    text = f5.binding.inputEdit.getText().toString();
                }
                ClaimManager cm = f5.claimsManager;
                app.claims.drugexpense.CallbackDispatcher ach5 =
                    new app.claims.drugexpense.CallbackDispatcher(f5, 9);
                ClaimFieldSetter action5 =
                    new ClaimFieldSetter(cm, 1);
                ActivityOutcomeHandler cb5 = DialogUtils.showLoadingIndicator(f5.getActivity(), ach5);
                // The previous cancel result is cleared before the new request is built.
                cm.cancelClaim = null;
                // The request carries the claim manager's providerSearchKey, the label of the
                // selected dropdown item, and the optional text.
                new CancelRecentClaimsRequest(BaseManager.createManagerCallback(cb5, action5),
                    providerSearchKey, reason, text);
                break;

            case 4:
                ((SortingSidebarDelistedProviderFragment) t).applySortingType();
                break;

            case 5:
                BankAccountFragment f7 = (BankAccountFragment) t;
                f7.onFormReady();
                break;

            case 6:
                AddBeneficiaryFragment f8 = (AddBeneficiaryFragment) t;
                // Navigation runs through the hosting activity, which is cast to BaseActivity.
                DialogUtils.runWithAction((BaseActivity) f8.getActivity(), new NavigationAction(24));
                break;

            case 7:
                BeneficiariesFragment f9 = (BeneficiariesFragment) t;
                DialogUtils.runWithAction((BaseActivity) f9.getActivity(),
                    new DispatchingCallback(f9, 9));
                break;

            case 8:
                DeclarationAuthorizationFragment f10 = (DeclarationAuthorizationFragment) t;
                DialogCallback action10 =
                    new DialogCallback(f10, 10);
                // The loading indicator wraps DialogCallback(f10, 10) as the step run when the
                // form request completes.
                ActivityOutcomeHandler cb10 = DialogUtils.showLoadingIndicator(f10.getActivity(), action10);
                BeneficiaryStore bm10 = f10.dataManager;
                // The callback is put on the store before the request is created with the store's
                // secondPdfListener, so it is already in place for any result arriving through
                // that listener.
                bm10.secondPdfCallback = cb10;
                new BeneficiaryFormRequest(bm10.secondPdfListener);
                break;

            case 9:
                SubmitPlanChangeConfirmationFragment f11 =
                    (SubmitPlanChangeConfirmationFragment) t;
                // If the fragment is detached, getActivity() is null, instanceof is false, and the
                // click does nothing.
                if (f11.getActivity() instanceof BaseActivity) {
                    ((BaseActivity) f11.getActivity()).navigateToHomeActivity();
                }
                break;

            case 10:
                DeclarationReviewFragment f12 = (DeclarationReviewFragment) t;
                DeclarationConfirmationFragment dcf12 = new DeclarationConfirmationFragment();
                // The confirmation screen gets the same declaration object that is submitted, and
                // wrapInCallback opens it when the submission completes.
                dcf12.declaration = f12.declaration;
                AccountManager am12 = f12.viewModel;
                StatementNotificationHandler sn12 =
                    new StatementNotificationHandler(am12, 0);
                FragmentCallback sn12Callback = DialogUtils.wrapInCallback(dcf12, (BaseActivity) f12.getActivity(), true);
                // The earlier declaration result is cleared before the submission.
                am12.dependentDeclarationResult = null;
                new SubmitDependentDeclarationRequest(f12.declaration,
                    BaseManager.createManagerCallback(sn12Callback, sn12));
                break;

            case 11:
                SchoolQuestionFragment f13 = (SchoolQuestionFragment) t;
                f13.getActivity().onBackPressed();
                break;

            case 12:
                DocumentUploadFragment f14 = (DocumentUploadFragment) t;
                // The back press happens only while the fragment is attached to an activity.
                if (f14.getActivity() != null) {
                    f14.getActivity().onBackPressed();
                }
                break;

            case 13:
                AddDependentReviewFragment f15 = (AddDependentReviewFragment) t;
                // A new medical-history fragment is opened on the hosting activity each time the
                // button is clicked.
                DialogUtils.openFragment(new AddDependentMedicalHistoryFragment(),
                    (BaseActivity) f15.getActivity(), true);
                break;

            case 14:
                RemoveDependentInfoFragment f16 = (RemoveDependentInfoFragment) t;
                f16.getActivity().onBackPressed();
                break;

            case 15:
                RemoveDependentReviewFragment f17 = (RemoveDependentReviewFragment) t;
                f17.getActivity().onBackPressed();
                break;

            case 16:
                TutorialView tv18 = (TutorialView) t;
                // The tutorial-viewed request is sent only while the tutorial is not yet marked
                // completed; paging below happens either way.
                if (!tv18.completed) {
                    UserSession us18 = UserSession.getInstance();
                    ActivityCallHandler ach18 = DialogUtils.wrapCallHandler(tv18.activity,
                        new ActionRunner(tv18, 3));
                    DialogCallback cb18 = new DialogCallback(us18, 14);
                    new TutorialViewedRequest(BaseManager.createManagerCallback(ach18, cb18));
                }
                // The next button is shown, and the pager moves to the page after currentPage.
                tv18.binding.nextButton.setVisibility(View.VISIBLE);
                tv18.binding.viewPager.setCurrentItem(tv18.currentPage + 1);
                // On the last page, the first click relabels the submit button as "DONE" and
                // clears its drawables; a later click, once the label reads "DONE", hides the
                // tutorial and shows the add-claims button. With 4 tutorial images, the last index
                // is 3.
                if (tv18.currentPage == tv18.pagerAdapter.tutorialImages.length - 1) {
                    if (tv18.binding.submitButton.getText().equals("DONE")) {
                        HomeActivity hAll = tv18.activity;
                        hAll.tutorialView.setVisibility(View.GONE);
                        hAll.addClaimsButton.setVisibility(View.VISIBLE);
                    } else {
                        tv18.binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tv18.binding.submitButton.setText("DONE");
                    }
                }
                break;

            case 17:
                AlertsEditFragment f19 = (AlertsEditFragment) t;
                // The selection count and its label are reset to 0 before the request, because the
                // checked items are about to be marked read.
                f19.selectedCount = 0;
                f19.counterText.setText(f19.getString(R.string.selected_alert_count,
                    String.valueOf(f19.selectedCount)));
                AccountManager am19 = AccountManager.getInstance();
                List<StatementNotification> list19 = am19.statementNotification.getNotifications();
                ArrayList list19b = new ArrayList<>();
                // Only the IDs of checked notifications are collected; with none checked, an empty
                // list is still sent.
                for (StatementNotification notification : list19) {
                    if (notification.isBlnChecked()) {
                        list19b.add(notification.getNotificationId());
                    }
                }
                AccountManager am19c = AccountManager.getInstance();
                MultiActionCallback action19 =
                    new MultiActionCallback(f19, 25);
                // The result goes through MultiActionCallback(f19, 25), wrapped for the activity,
                // and through CommunicationPrefResultHandler on the account manager.
                ActivityCallHandler ach19 = DialogUtils.wrapCallHandler((BaseActivity) f19.getActivity(), action19);
                CommunicationPrefResultHandler commPref19 =
                    new CommunicationPrefResultHandler(am19c, 1);
                new MarkStatementNotificationsReadRequest(list19b, BaseManager.createManagerCallback(ach19, commPref19));
                break;

            case 18:
                AlertsFragment f20 = (AlertsFragment) t;
                AlertsEditFragment aef20 = new AlertsEditFragment();
                DialogUtils.openFragment(aef20, (BaseActivity) f20.getActivity(), true);
                break;

            case 19:
                BalanceFragment f21 = (BalanceFragment) t;
                // This pops the top entry of the activity's fragment back stack, not just this
                // fragment's child stack.
                f21.getActivity().getSupportFragmentManager().popBackStack();
                break;

            case 20:
                NoAccessFragment f22 = (NoAccessFragment) t;
                // Without CALL_PHONE, the permission is requested with code 101 and nothing is
                // dialled on this click; once it is granted, a later click dials.
                if (ContextCompat.checkSelfPermission(f22.getActivity(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.ActivityCompat.requestPermissions(f22.getActivity(),
                        new String[]{Manifest.permission.CALL_PHONE}, 101);
                } else {
                    // Hyphens are stripped before dialling, so "12-34" becomes "1234".
                    String num = f22.getString(R.string.no_access_number).replaceAll("-", "");
                    DialogUtils.dialPhone((Fragment) t, num);
                }
                break;

            case 21:
                IdNumberInfoFragment f23 = (IdNumberInfoFragment) t;
                DialogUtils.runWithAction((BaseActivity) f23.getActivity(), new AlphaOnlyRule(22));
                break;

            case 22:
                LandingFragment f24 = (LandingFragment) t;
                // HomeActivity is started with the "isProvider" extra set to true; the landing
                // fragment's own activity stays open.
                Intent i24 = new Intent(f24.getActivity(), HomeActivity.class);
                i24.putExtra("isProvider", true);
                f24.startActivity(i24);
                break;

            case 23:
                PlanSelectionFragment f25 = (PlanSelectionFragment) t;
                // Nothing happens until a plan is selected.
                if (f25.selectedPlan != null) {
                    if (!(f25.getActivity() instanceof HomeActivity)) {
                        // Outside HomeActivity, the plan choice is handed to
                        // DispatchingCallback(f25, 18) instead.
                        DialogUtils.runWithAction((BaseActivity) f25.getActivity(),
                            new DispatchingCallback(f25, 18));
                    } else {
                        // Inside HomeActivity, the selected plan is passed to LandingPageActivity
                        // under keys read from string resources, and HomeActivity is then finished
                        // so it is not left beneath the new screen.
                        HomeActivity hAll25 = (HomeActivity) f25.getActivity();
                        BenefitGroup bg = f25.selectedPlan;
                        Intent intentPlan = new Intent(hAll25, LandingPageActivity.class);
                        intentPlan.putExtra(hAll25.getString(R.string.show_selected_plan), true);
                        intentPlan.putExtra(hAll25.getString(R.string.selected_plan), bg);
                        hAll25.startActivity(intentPlan);
                        hAll25.finish();
                    }
                }
                break;

            // This branch handles kind 24 and also every kind not listed above.
            default: // case 24
                SignInFragment f26 = (SignInFragment) t;
                Integer presetCode26 = SignInFragment.STEP_ONE_CODE;
                DialogUtils.runWithAction((BaseActivity) f26.getActivity(),
                    new DispatchCallback(14));
                String username26 = f26.usernameEditText.getText().toString().trim();
                String pwd = f26.sessionManager.savedPassword;
                // A saved password overwrites the password field, so the login uses the saved
                // password rather than the typed one; if there is none, the typed text is used.
                if (pwd != null) {
                    f26.passwordEditText.setText(pwd);
                }
                String password26 = f26.passwordEditText.getText().toString();
                SignInResultHandler si29 = new SignInResultHandler(f26);
                // The result handler is registered on the session manager before the login request
                // is created, so it is in place for the response.
                f26.sessionManager.signInCallback = si29;
                new LoginRequest(username26, password26, UserSession.instance);
                break;
        }
    }
}
