package apptentive.com.android.feedback.enjoyment;

import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.FragmentActionDispatcher;
import app.util.DialogUtils;
import ca.belletro.ab.common.BaseActivity;

/**
 * Click listener shared by several screens; the variant picks the target's action.
 */
public final class c_2 implements View.OnClickListener {
    public final Object target;
    public final int variant;

    public c_2(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 8:
                ((BaseActivity) ((Fragment) target).getActivity()).navigateToHomeActivity();
                break;
            case 14: {
                Fragment fragment = (Fragment) target;
                DialogUtils.runWithActivity((BaseActivity) fragment.getActivity(), new FragmentActionDispatcher(fragment, 18));
                break;
            }
            case 16:
            case 17:
            case 23:
            case 24:
            case 29:
                // Cancel goes back to the previous screen.
                ((Fragment) target).getActivity().onBackPressed();
                break;
        }
    }
}
