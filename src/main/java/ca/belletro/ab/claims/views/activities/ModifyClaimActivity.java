/*
 * Hosts the claim modification flow, starting with ModifyClaimSelectIndividualFragment, and closes
 * the activity on back once the result screen's entry is on top, so the user cannot step back into
 * the finished flow.
 */
package ca.belletro.ab.claims.views.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

import app.claim.modify.ModifyClaimResultFragment;
import app.claim.modify.ModifyClaimSelectIndividualFragment;

public class ModifyClaimActivity extends BaseActivity {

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
            // True when the top entry's name is contained in the result fragment's full class
            // name, so an exact name or any part of it finishes the activity instead of popping.
            if (ModifyClaimResultFragment.class.getName().contains(fragmentName)) {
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
        // restores the earlier screens.
        if (savedInstanceState == null) {
            setFirstFragmentInActivity(new ModifyClaimSelectIndividualFragment());
        }
    }





}
