/*
 * Dispatches button clicks from many screens to one action per variant fixed at construction:
 * going back, dismissing dialogs, popping a child back stack, loading data before showing a
 * fragment, or collecting form input before a save. The target is cast in each branch to the class
 * that variant expects, so constructor callers must pair them correctly or a ClassCastException
 * follows. Several branches pass work to other variant-driven helpers (ClickActionHandler,
 * FragmentActionDispatcher, TaskRunnable, ActionRunnable) and to DialogUtils callbacks, which run
 * with the target's activity.
 */
package apptentive.com.android.feedback.textmodal;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import analytics.ActionRunnable;
import analytics.ClickActionHandler;
import analytics.FragmentActionDispatcher;
import analytics.SecurityQuestionsUpdateFragment;
import analytics.UsernameErrorDialog;
import app.actions.DisabilityDetailStepFragment;
import app.benefits.state.AppConfig;
import app.benefits.state.DentalManager;
import app.benefits.ui.SpendingAccountFaqFragment;
import app.benefits.ui.TaskRunnable;
import app.claims.ui.RecentClaimsFragment;
import app.claims3.ClaimManager;
import app.requests.OptionalBenefitsFragment;
import ca.belletro.ab.benefits.api.dental.DentalDeductibleRequest;
import ca.belletro.ab.benefits.views.fragments.spendingaccount.SpendingAccountImportantLinksView;
import ca.belletro.ab.common.BaseManager;
import claims.submit.fragments.CobFragment;
import dental.ui.DentalFooterListFragment;
import app.letters2.LettersFragment;
import app.receipt.PaymentReceiptFragment;
import ca.belletro.ab.account.model.accountsecurity.SecurityQuestionAndAnswerModel;
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.models.DropDownItemModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import app.databinding.SecurityQuestionBaseBinding;
import ca.belletro.ab.common.view.SortingSidebarFragment;
import app.util.DialogUtils;
import claims.ui.submit.ClaimsInfoBottomSheet;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class SharedClickListener6 implements View.OnClickListener {
    /**
     * Screen, dialog or view the click acts on; its class depends on variant.
     */
    public final Object target;
    /**
     * Selects the click action; constructor callers must pair it with a matching target.
     */
    public final int variant;

    public SharedClickListener6(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        // Variants without a case, namely 0, 1, 5 and 10, do nothing.
        switch (variant) {
            case 2: {
                SecurityQuestionsUpdateFragment fragment = (SecurityQuestionsUpdateFragment) target;
                // The chosen questions and their answers are what the review shows and the save sends.
                List<SecurityQuestionAndAnswerModel> answers = new ArrayList<>();
                // One answer per row of the list's adapter, in row order; each row must be a
                // SecurityQuestionBaseBinding with a selected drop-down item.
                for (Object row : ((GenericRecyclerAdapter) fragment.binding.secondaryList.getAdapter()).getBindings()) {
                    SecurityQuestionBaseBinding rowBinding = (SecurityQuestionBaseBinding) row;
                    DropDownItemModel question = rowBinding.dropDown.getCurrentItem();
                    // The answer text is trimmed, so leading and trailing spaces are not saved and
                    // an all-blank answer becomes an empty string.
                    answers.add(new SecurityQuestionAndAnswerModel(question.getName(), question.getDropDownLabel(),
                            rowBinding.answerInput.getText().toString().trim()));
                }
                fragment.formsModel.setSecurityQuestions(answers);
                fragment.formsModel.setSecurityUpdateType(SecurityUpdateType.SECURITY_QUESTIONS);
                // The form model is filled before this runs, so the action sees both the questions
                // and the SECURITY_QUESTIONS update type.
                DialogUtils.run((BaseActivity) fragment.getActivity(), new ClickActionHandler(0));
                break;
            }
            case 3: {
                UsernameErrorDialog dialog = (UsernameErrorDialog) target;
                // The chosen user name goes to the dialog's callback before the dialog is
                // dismissed.
                dialog.callback.run(dialog.selectedUserName);
                dialog.dismiss();
                break;
            }
            case 4: {
                Fragment fragment = (Fragment) target;
                // Runs a FragmentActionDispatcher of variant 6 over the target fragment, with the
                // fragment's activity.
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new FragmentActionDispatcher(fragment, 6));
                break;
            }
            case 6:
                ((LettersFragment) target).showDatePicker();
                break;
            case 7: {
                PaymentReceiptFragment fragment = (PaymentReceiptFragment) target;
                // Opens the sorting sidebar for the receipt screen on the activity's fragment
                // manager, with no tag.
                new SortingSidebarFragment(fragment, true).show(fragment.getActivity().getSupportFragmentManager(), null);
                break;
            }
            case 15:
                ((ClaimsInfoBottomSheet) target).dismiss();
                break;
            case 23:
                new TaskRunnable(target, 3).run();
                break;
            case 25: {
                DisabilityDetailStepFragment fragment = (DisabilityDetailStepFragment) target;
                fragment.saveInputs();
                // The inputs are saved into disabilityDetail first, then copied to the claim data,
                // and only then does the activity move on, so the next step sees the new detail.
                fragment.claimController.claimData.setDisabilityDetail(fragment.disabilityDetail);
                ((SubmitClaimActivity) fragment.getActivity()).showNextStep();
                break;
            }
            case 28:
                new ActionRunnable(target, 4).run();
                break;
            case 8: {
                Fragment fragment = (Fragment) target;
                DentalManager manager = DentalManager.getInstance();
                // Clears the cached deductible, then builds a DentalDeductibleRequest whose
                // manager callback pairs a DentalFooterListFragment opened on the activity with a
                // FragmentActionDispatcher of variant 9 over the manager.
                manager.deductible = null;
                new DentalDeductibleRequest(BaseManager.createManagerCallback(DialogUtils.createFragmentCallback(
                        new DentalFooterListFragment(), (BaseActivity) fragment.getActivity(), true),
                        new FragmentActionDispatcher(manager, 9)));
                break;
            }
            case 9: {
                // Raises the coverage by one step while it is below the maximum.
                OptionalBenefitsFragment fragment = (OptionalBenefitsFragment) target;
                // Compared as int values: with a maximum of 50000 and a coverage of 40000, the
                // rate is incremented and firstButton is enabled; once coverage reaches 50000,
                // fourthButton is disabled instead.
                if (fragment.responseModel.getMaxIncrAmt().intValue() > fragment.responseModel.getCoverageAmount().intValue()) {
                    fragment.responseModel.incrementMonthlyRate();
                    fragment.updateRateDisplay();
                    fragment.binding.firstButton.setEnabled(true);
                    break;
                }
                fragment.binding.fourthButton.setEnabled(false);
                break;
            }
            case 12: {
                // The questions of the account type are loaded, then the fragment is shown.
                SpendingAccountImportantLinksView linksView = (SpendingAccountImportantLinksView) target;
                Bundle arguments = new Bundle();
                // The account type goes both into the arguments under SPENDING_ACCOUNT_TYPE and to
                // loadFaq, and the callback shows the fragment on the view's homeActivity.
                arguments.putSerializable("SPENDING_ACCOUNT_TYPE", linksView.accountType);
                Fragment faqFragment = new SpendingAccountFaqFragment();
                faqFragment.setArguments(arguments);
                AppConfig.getInstance().loadFaq(linksView.accountType, DialogUtils.createFragmentCallback(faqFragment, linksView.homeActivity, true));
                break;
            }
            case 16:
                ((DialogFragment) target).dismiss();
                break;
            case 17:
            case 18:
                // New search and the add-provider form's Back: back to the search form under the results.
                ((Fragment) target).getParentFragmentManager().popBackStack();
                break;
            case 22: {
                Fragment fragment = (Fragment) target;
                // Loads claims with the Completed filter string, and the callback presents a new
                // RecentClaimsFragment on the target's activity.
                ClaimManager.getInstance().loadCompletedClaims(DialogUtils.createPresentCallback(new RecentClaimsFragment(),
                        (BaseActivity) fragment.getActivity(), true), "Completed");
                break;
            }
            case 26:
                ((CobFragment) target).requestCobDetails();
                break;
            case 11:
            case 14:
            case 20:
            case 13:
            case 19:
            case 21:
            case 24:
            case 27:
                // Cancel, close and back buttons and the titles of information screens go back.
                ((Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
