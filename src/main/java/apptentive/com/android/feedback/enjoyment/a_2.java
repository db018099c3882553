package apptentive.com.android.feedback.enjoyment;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.FragmentActionDispatcher;
import app.claims.dental.DentalAccidentQuestionFragment;
import app.letters2.LettersFragment;
import app.melrerex.MelreRexFragment;
import app.receipt.PaymentReceiptFragment;
import app.receipt.PaymentReceiptMailFragment;
import app.requests.LifeLookupFragment;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.SortingSidebarFragment;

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
            case 4:
                ((Dialog) target).dismiss();
                break;
            case 5: {
                MelreRexFragment fragment = (MelreRexFragment) target;
                new SortingSidebarFragment(fragment, true).show(fragment.getActivity().getSupportFragmentManager(), null);
                break;
            }
            case 6: {
                LettersFragment fragment = (LettersFragment) target;
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new FragmentActionDispatcher(fragment, 7));
                break;
            }
            case 7:
                ((PaymentReceiptMailFragment) target).showDatePicker();
                break;
            case 8:
                ((PaymentReceiptFragment) target).fetchReceipts();
                break;
            case 9:
                ((LifeLookupFragment) target).requestBenefitDetails();
                break;
            case 27:
                ((DentalAccidentQuestionFragment) target).showTerminationFields(false);
                break;
            case 23:
            case 25:
                ((Fragment) target).getParentFragmentManager().popBackStack();
                break;
            case 24:
                ((Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
