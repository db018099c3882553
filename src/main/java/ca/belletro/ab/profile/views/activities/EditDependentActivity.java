/*
 * Hosts the edit-dependent flow with the same steps as the add flow: on a fresh start it places a
 * ReviewProfileFragment in "EDIT" mode, child activities returning with RESULT_OK update the
 * shared AccountManager session, and back on the edit confirmation fragment finishes the activity.
 * Unlike the add flow, it does not clear focus from text fields on outside taps.
 */
package ca.belletro.ab.profile.views.activities;

import app.account.AccountManager;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.dependent.ui.EditDependentConfirmationFragment;
import app.dependent.ui.ReviewProfileFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

public class EditDependentActivity extends BaseActivity {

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
                // without it, progress is shown only when suppressMessage was set, and the flag is
                // cleared at the same time.
                if (modelBundle != null && modelBundle.getBoolean("isUpdateDD", false)) {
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
            // Close the activity, when currently at edit dependent confirmation fragment.
            String activeClassName = fm.getBackStackEntryAt(count - 1).getName();

            // True when the top back-stack entry is named after the edit confirmation fragment, by
            // simple or full class name; the whole activity then closes instead of popping just
            // that fragment.
            if (EditDependentConfirmationFragment.class.getName().contains(activeClassName)) {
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

        // Fresh start only; on recreation the fragment manager restores the fragment already in
        // place.
        if (savedInstanceState == null) {
            ReviewProfileFragment reviewProfileFragment = new ReviewProfileFragment();
            // Set before the fragment is handed over, so it is in "EDIT" mode when attached.
            reviewProfileFragment.mode = "EDIT";
            setFirstFragmentInActivity(reviewProfileFragment);
        }
    }

    //endregion
}
