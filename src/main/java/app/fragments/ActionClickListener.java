/*
 * Runs one of several fragment actions on a click, chosen by an integer code fixed at
 * construction. Each branch casts the stored fragment to the type its code expects, so whoever
 * builds the listener must pair the code with the right fragment, or the click throws
 * ClassCastException. In the files shown, code 0 comes from LandingFragment, code 1 from
 * LinkPlansInfoFragment and code 2 from MenuFragment2.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCConfigurationManager;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.BaseManager;

import app.account.ChangeResultListener;
import app.bootstrap.NavigationAction;
import app.model.PasswordForm;
import app.request.ChangePasswordRequest;
import app.session.PasswordManager;
import app.util.ActivityOutcomeHandler;
import app.util.DialogUtils;

import claims.submit.fragments.DialogClickListener;

import password.ForcedPasswordChangeFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and never changes after construction.
     */
    public final int action;
    public final Fragment fragment;

    public ActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LandingFragment landingFragment = (LandingFragment) fragment;
                String notRegisteredURL = ABCConfigurationManager.getNotRegisteredURL();
                try {
                    // ACTION_VIEW lets the system choose a handler for the configured URL; if none
                    // exists, startActivity throws ActivityNotFoundException, and the catch shows
                    // a long toast instead of letting the app crash.
                    landingFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(notRegisteredURL)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(landingFragment.getActivity(), landingFragment.getString(R.string.no_web_browser_found_error),
                            Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 1: {
                LinkPlansInfoFragment linkPlansFragment = (LinkPlansInfoFragment) fragment;
                // The host activity must be a BaseActivity; the progress dialog is shown with a
                // NavigationAction carrying code 23.
                DialogUtils.showProgress((BaseActivity) linkPlansFragment.getActivity(), new NavigationAction(23));
                break;
            }
            case 2: {
                MenuFragment2 menuFragment = (MenuFragment2) fragment;
                // Closing the menu goes through the activity's own back handling rather than
                // removing this fragment directly.
                menuFragment.getActivity().onBackPressed();
                break;
            }
            case 3: {
                // "Use fingerprint": the enrolment step in the security settings (request 1).
                new DialogClickListener((FingerprintSignInFragment) fragment, 3).onClick(null, 0);
                break;
            }
            // Every action code other than 0 to 3 lands here and assumes a ForcedPasswordChangeFragment.
            default: {
                // Copies the three form inputs into the form model and submits them
                ForcedPasswordChangeFragment passwordFragment = (ForcedPasswordChangeFragment) fragment;
                // The fields map in order: emailField to current, firstNameField to new and
                // lastNameField to confirm password.
                passwordFragment.passwordForm.currentPassword = passwordFragment.binding.emailField.getText().toString();
                passwordFragment.passwordForm.newPassword = passwordFragment.binding.firstNameField.getText().toString();
                passwordFragment.passwordForm.confirmPassword = passwordFragment.binding.lastNameField.getText().toString();
                PasswordManager passwordManager = passwordFragment.passwordManager;
                ActivityOutcomeHandler resultHandler = DialogUtils.createProgressHandler(passwordFragment.getActivity(), new ChangeResultListener());
                // The request reads the password manager's form, not the fragment's passwordForm.
                PasswordForm form = passwordManager.passwordForm;
                // Only current and new passwords are passed, so confirmPassword is not sent by
                // this call. The outcome reaches the callback built from resultHandler, which
                // wraps a ChangeResultListener.
                new ChangePasswordRequest(form.currentPassword, form.newPassword, BaseManager.createManagerCallback(resultHandler, null));
                break;
            }
        }
    }
}
