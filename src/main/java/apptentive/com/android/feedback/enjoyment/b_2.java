package apptentive.com.android.feedback.enjoyment;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.DispatchingCallback;
import app.receipt.PaymentReceiptFragment;
import app.receipt.PaymentReceiptMailFragment;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int variant;

    public b_2(Object target, int variant) {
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
                Fragment fragment = (Fragment) target;
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new DispatchingCallback(fragment, 3));
                break;
            }
            case 10:
                ((PaymentReceiptMailFragment) target).showDatePicker();
                break;
            case 11:
                ((PaymentReceiptFragment) target).fetchReceipts();
                break;
            case 7:
            case 9:
            case 23:
            case 27:
                // Cancel and close go back to the previous screen.
                ((Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
