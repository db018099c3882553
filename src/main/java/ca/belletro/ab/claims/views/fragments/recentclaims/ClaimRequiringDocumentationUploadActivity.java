/*
 * Activity that inflates the activity_add_another_plan layout and shows a ReviewClaimFragment as
 * its first fragment, inside the view whose id getContainerId reports.
 */
package ca.belletro.ab.claims.views.fragments.recentclaims;

import android.os.Bundle;

import app.claims.ui.ReviewClaimFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

public class ClaimRequiringDocumentationUploadActivity extends BaseActivity {

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_another_plan);

        // Skipped on recreation, when the earlier fragment is restored, so no second copy is
        // added.
        if (savedInstanceState == null) {
            ReviewClaimFragment fragment = new ReviewClaimFragment();
            setFirstFragmentInActivity(fragment);
        }
    }
}
