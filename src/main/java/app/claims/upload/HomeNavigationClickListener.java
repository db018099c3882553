/*
 * Returns to the home screen from the upload success page: it pops the back stack down to
 * HomeFragment, then asks ClaimManager to reload claim types.
 */
package app.claims.upload;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseActivityRunnable;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.claims3.ClaimManager;
import app.fragments.HomeFragment;

public final class HomeNavigationClickListener implements View.OnClickListener {
    public final DocumentUploadSuccessFragment fragment;

    public HomeNavigationClickListener(DocumentUploadSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the fragment to be hosted by HomeActivity; any other host throws
        // ClassCastException.
        BaseActivity activity = (HomeActivity) fragment.requireActivity();
        activity.popBackStackUntil(HomeFragment.class);
        ClaimManager.getInstance().loadClaimTypesWithRejection(activity, new BaseActivityRunnable(1, activity), false);
    }
}
