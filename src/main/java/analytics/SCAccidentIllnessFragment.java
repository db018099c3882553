/*
 * Builds a password prompt whose Continue button compares the typed text with the password
 * SessionManager remembers. On a match it runs fallbackAction on the AccountSecurityFragment found
 * in the activity's container. Otherwise it shows an invalid-credentials toast. Cancel only closes
 * the dialog.
 */
package analytics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.account2.SessionManager;

import ca.belletro.ab.R;
import ca.belletro.ab.common.BaseActivity;

/**
 * Asks for the account password when biometrics are not enrolled. The right password runs the
 * action that the account security screen left in fallbackAction.
 */
public class SCAccidentIllnessFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(getActivity());
        // The password variation masks the typed characters, and it needs the text class bit
        // beside it to take effect.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.layout_password)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.btn_continue, (d, which) -> {
                    BaseActivity activity = (BaseActivity) getActivity();
                    // The lookup happens when the button is pressed, not when the dialog is built.
                    // The activity must be a BaseActivity and its container must hold an
                    // AccountSecurityFragment, or the cast throws.
                    AccountSecurityFragment fragment = (AccountSecurityFragment) activity.getSupportFragmentManager()
                            .findFragmentById(activity.getContainerId());
                    // The match is exact and case-sensitive. If getRememberedPassword returned
                    // null, equals would give false and the toast would show.
                    if (input.getText().toString().equals(SessionManager.getRememberedPassword())) {
                        fragment.fallbackAction.run();
                    } else {
                        Toast.makeText(activity, R.string.alert_Login_error_invalid_credentials_3, Toast.LENGTH_LONG).show();
                    }
                })
                .create();
        dialog.setOnShowListener(new DelayedDismissOnShowListener());
        return dialog;
    }
}
