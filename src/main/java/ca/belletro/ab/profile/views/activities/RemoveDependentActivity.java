/*
 * Hosts the remove-dependent flow with the same steps as the edit flow: on a fresh start it places
 * a ReviewProfileFragment in "REMOVE" mode, child activities returning with RESULT_OK update the
 * shared AccountManager session, and back on the remove confirmation fragment finishes the
 * activity. A returning details update also prints a line to standard output.
 */
package ca.belletro.ab.profile.views.activities;

import app.account.AccountManager;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.dependent.ui.RemoveDependentConfirmationFragment;
import app.dependent.ui.ReviewProfileFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

public class RemoveDependentActivity extends BaseActivity {

    //region properties

    public final AccountManager dependentSession = AccountManager.getInstance();

    //endregion

    //region methods

    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK leaves the session untouched.
        if (resultCode == RESULT_OK) {
            // Request code 24 only turns on the session's progress indicator.
            if (requestCode == 24) {
                dependentSession.setProgressVisible(true);
            }

            if (requestCode == 1001) {
                final Bundle modelBundle = data.getExtras();

                // A true "isUpdateDD" extra clears suppressMessage without showing progress;
                // otherwise progress is shown only if suppressMessage was set, which also clears
                // the flag.
                if (modelBundle != null && modelBundle.getBoolean("isUpdateDD", false)) {
                    System.out.println("### debug line  - DD updated. ###");
                    dependentSession.suppressMessage = false;
                } else {
                    if (dependentSession.suppressMessage) {
                        dependentSession.suppressMessage = false;
                        dependentSession.setProgressVisible(true);
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();

        // Get count for back stacks
        int count = fm.getBackStackEntryCount();

        if (count == 0) {
            super.onBackPressed();
        } else {
            // Close the activity, when currently at remove dependent confirmation fragment.
            String activeClassName = fm.getBackStackEntryAt(count - 1).getName();

            // True when the top back-stack entry is named after the remove confirmation fragment,
            // by simple or full class name; the activity then finishes rather than popping that
            // single fragment.
            if (RemoveDependentConfirmationFragment.class.getName().contains(activeClassName)) {
                this.finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_another_plan);

        // Fresh start only; on recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            ReviewProfileFragment reviewProfileFragment = new ReviewProfileFragment();
            // Set before the fragment is handed over, so it is in "REMOVE" mode when attached.
            reviewProfileFragment.mode = "REMOVE";
            setFirstFragmentInActivity(reviewProfileFragment);
        }
    }

    //endregion
}
