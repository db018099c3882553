package apptentive.com.android.feedback.textmodal;

import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.ActionRunnable;
import analytics.ClickActionHandler;
import analytics.FragmentActionDispatcher;
import analytics.SecurityQuestionsUpdateFragment;
import analytics.UsernameErrorDialog;
import app.actions.DisabilityDetailStepFragment;
import app.benefits.ui.TaskRunnable;
import app.letters2.LettersFragment;
import app.receipt.PaymentReceiptFragment;
import ca.belletro.ab.account.model.accountsecurity.SecurityUpdateType;
import ca.belletro.ab.claims.views.activities.SubmitClaimActivity;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.SortingSidebarFragment;
import app.util.DialogUtils;
import claims.ui.submit.ClaimsInfoBottomSheet;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int variant;

    public a_2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 2: {
                SecurityQuestionsUpdateFragment fragment = (SecurityQuestionsUpdateFragment) target;
                fragment.formsModel.setSecurityUpdateType(SecurityUpdateType.SECURITY_QUESTIONS);
                DialogUtils.run((BaseActivity) fragment.getActivity(), new ClickActionHandler(0));
                break;
            }
            case 3: {
                UsernameErrorDialog dialog = (UsernameErrorDialog) target;
                dialog.callback.run(dialog.selectedUserName);
                dialog.dismiss();
                break;
            }
            case 4: {
                Fragment fragment = (Fragment) target;
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new FragmentActionDispatcher(fragment, 6));
                break;
            }
            case 6:
                ((LettersFragment) target).showDatePicker();
                break;
            case 7: {
                PaymentReceiptFragment fragment = (PaymentReceiptFragment) target;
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
                ((SubmitClaimActivity) fragment.getActivity()).showNextStep();
                break;
            }
            case 28:
                new ActionRunnable(target, 4).run();
                break;
            case 13:
            case 17:
            case 19:
            case 21:
            case 24:
            case 27:
                // Cancel buttons and the titles of information screens go back.
                ((Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
