/*
 * Hosts the landing flow: on creation it records the app's process ID, then shows either a
 * plan-loading screen for a plan passed in the intent or the landing fragment.
 * navigateByAccountStatus picks the next fragment, dialog or activity from the session's account
 * status, and runs again when a request with code 1 returns. Back presses pop the fragment back
 * stack or finish the activity, except while the loading-plan fragment is on top.
 */
package ca.belletro.ab.session.views.activities;

import ca.belletro.ab.common.CommonUtils;
import codes.CodeSets;
import app.menu.BenefitGroup;
import app.menu.SessionPreferences;

import app.fragments.LandingFragment;
import app.fragments.LinkPlansInfoFragment;
import app.fragments.LoadingPlanFragment;
import app.fragments.PlanSelectionFragment;
import app.fragments.TermsOfUseFragment;

import app.session.UserSession;

import app.util.AppConstants;
import app.util.DialogUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

public class LandingPageActivity extends BaseActivity {

    public final void navigateByAccountStatus() {
        // The case labels are the ordinals that CodeSets.ordinal returns for the session's account
        // status; any other value leaves the screen unchanged.
        switch (CodeSets.ordinal(UserSession.getInstance().getAccountStatus())) {
            case 3:
                navigateToNoAccessHomeActivity();
                // falls through
            case 8:
                DialogUtils.showFragment(new LinkPlansInfoFragment(), this, true);
                break;
            case 4:
                navigateToNoAccessHomeActivity();
                break;
            case 2:
                DialogUtils.showFragment(new PlanSelectionFragment(), this, true);
                break;
            case 9:
                DialogUtils.showFragment(LoadingPlanFragment.newInstance(null), this, true);
                break;
            case 10:
                CommonUtils.showSimpleDialog(this, getString(R.string.alert_Error_Title), getString(R.string.alert_Generic_Error_Message));
                break;
            case 0:
                DialogUtils.showFragment(new TermsOfUseFragment(), this, true);
                break;
            default:
                break;
        }
    }


    @Override
    public final int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public final void navigateToHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("isProvider", false); // By default this is false.
        // The extra marks the user as not a provider; unlike the no-access route, this activity is
        // not finished here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public final void navigateToNoAccessHomeActivity() {
        Intent intent = new Intent(this, HomeActivityBlockedOrGraceMember.class);
        startActivity(intent);
        // Finishing removes the landing page from the task, so pressing back on the no-access
        // screen does not return to it.
        finish();
    }


    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        int pid = android.os.Process.myPid();
        // commit writes synchronously, so the process ID is stored before the layout is built.
        SharedPreferences.Editor editor = SessionPreferences.preferences.edit();
        editor.putInt("APP_PROCESS_ID", pid);
        editor.commit();

        setContentView(R.layout.activity_landing_page);

        Intent intent = getIntent();
        if (intent.getBooleanExtra(getString(R.string.show_selected_plan), false)) {
            BenefitGroup selectedPlan = (BenefitGroup) intent.getSerializableExtra(getString(R.string.selected_plan));
            presentFragment(LoadingPlanFragment.newInstance(selectedPlan));
        } else {
            // On a recreated activity the fragment manager restores its fragments, so presenting a
            // new LandingFragment here would add a second copy.
            if (savedInstanceState == null) {
                presentFragment(new LandingFragment());
            }
        }

        hideProgressBar();
        UserSession.getInstance().landingPageVisited = true;

    }


    @Override public final void onBackPressed()
    {
        hideProgressBar();
        String topFragmentTag = getTopFragmentTag();
        // When the top fragment's tag matches the LoadingPlanFragment class name, back does
        // nothing beyond hiding the progress bar.
        if (topFragmentTag != null && !LoadingPlanFragment.class.getName().equalsIgnoreCase(topFragmentTag))
        {
            // With one entry the activity finishes, with more the top entry is popped, and with
            // none nothing happens; the null-tag branch below behaves the same way.
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackEntryCount == 1)
            {
                finish();
            } else if (backStackEntryCount > 1)
            {
                getSupportFragmentManager().popBackStack();
            }
        } else if (topFragmentTag == null)
        {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackEntryCount == 1)
            {
                finish();
            } else if (backStackEntryCount > 1)
            {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 1 the biometrics-enrolled flag is set and navigation by account status
        // runs again.
        if (requestCode == 1) {
            SessionPreferences.setBiometricsEnrolled(true);
            navigateByAccountStatus();
        }
    }
}
