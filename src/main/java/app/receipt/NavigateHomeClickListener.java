/*
 * Click handler that sends the user from the mail fragment back to the home screen through the
 * hosting activity.
 */
package app.receipt;

import android.view.View;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.BaseActivity;

public final class NavigateHomeClickListener implements View.OnClickListener {

    public final PaymentReceiptMailFragment fragment;

    public NavigateHomeClickListener(PaymentReceiptMailFragment f){
        this.fragment=f;
    }


    @Override
    public void onClick(View v) {

        int i=PaymentReceiptMailFragment.INITIAL_STATE;
        Fragment f=fragment;
        // Does nothing when the fragment is detached (getActivity() returns null) or its activity
        // is not a BaseActivity.
        if(f.getActivity() instanceof BaseActivity){
            BaseActivity baseActivity = (BaseActivity) f.getActivity();
            baseActivity.navigateToHomeActivity();
        }
    }

}
