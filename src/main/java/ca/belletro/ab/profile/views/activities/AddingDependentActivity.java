/*
 * Hosts the add-dependent flow. On a fresh start it places a ReviewProfileFragment in "ADD" mode.
 * A tap outside a focused text field clears that field's focus. When certain child activities
 * return, it updates the shared AccountManager session. Pressing back on the add confirmation
 * fragment closes the whole activity.
 */
package ca.belletro.ab.profile.views.activities;

import app.account.AccountManager;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.dependent.ui.AddDependentConfirmationFragment;
import app.dependent.ui.ReviewProfileFragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

public class AddingDependentActivity extends BaseActivity {

    //region properties

    public final AccountManager dependentSession = AccountManager.getInstance();

    //endregion

    //region methods

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial touch is checked, and the event is always passed on to super
        // afterwards, so tapping outside a field still reaches whatever was tapped.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null && view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // Raw coordinates are screen-absolute, like the global visible rect of the focused
                // field; a tap inside the field keeps its focus.
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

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

                // A true "isUpdateDD" extra just clears suppressMessage; without it, the progress
                // indicator is shown only when suppressMessage was set, and the flag is cleared at
                // the same time.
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

        // With nothing on the back stack, the inherited back handling applies.
        if (count == 0) {
            super.onBackPressed();
        } else {
            // Close the activity, when currently at add dependent confirmation fragment.
            String activeClassName = fm.getBackStackEntryAt(count - 1).getName();

            // Asks whether the confirmation fragment's full class name contains the top entry's
            // name, so an entry named with either the simple or the full class name matches, and
            // the activity finishes instead of popping back into the flow.
            if (AddDependentConfirmationFragment.class.getName().contains(activeClassName)) {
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

        if (savedInstanceState == null) {
            ReviewProfileFragment reviewProfileFragment = new ReviewProfileFragment();
            // The mode is set on the public field before the fragment is handed over, so the
            // fragment already has "ADD" when it is attached.
            reviewProfileFragment.mode = "ADD";
            setFirstFragmentInActivity(reviewProfileFragment);
        }
    }

    //endregion
}
