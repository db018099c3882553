/*
 * Hosts the claim cancellation screens, starting with CancelClaimFragment, and closes the activity
 * rather than popping when back is pressed while that screen's entry is on top.
 */
package ca.belletro.ab.claims.views.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

import app.claims.ui.CancelClaimFragment;

public class CancelClaimActivity extends BaseActivity {

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }


    @Override
    public final void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount == 0) {
            super.onBackPressed();
        } else {
            backStackCount = backStackCount - 1;
            FragmentManager.BackStackEntry aBackStackEntry = fragmentManager.getBackStackEntryAt(backStackCount);
            String fragmentName = aBackStackEntry.getName();
            // The test asks whether the top entry's name occurs inside the fragment's full class
            // name, so an exact name or any part of it finishes the activity.
            if (CancelClaimFragment.class.getName().contains(fragmentName)) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_another_plan);
        // The first screen is added only on a fresh start; after recreation the fragment manager
        // restores the screens that were shown.
        if (savedInstanceState == null) {
            setFirstFragmentInActivity(new CancelClaimFragment());
        }
    }


}
