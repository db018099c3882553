/*
 * Handles the outcomes of a biometric prompt for AccountSecurityFragment. Each outcome posts its
 * result to the fragment's shared remember-me state. Success then runs the fragment's saved
 * success action, and an error either opens the PIN dialog or turns the switch off.
 */
package analytics;

import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import ca.belletro.ab.R;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

    public final AccountSecurityFragment fragment;
    public final boolean showFallback;

    public BiometricCallback(AccountSecurityFragment fragment, boolean showFallback) {
        super();
        this.fragment = fragment;
        this.showFallback = showFallback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        fragment.repository.rememberMeState.postValue(Boolean.FALSE);
        // showFallback is fixed for this callback instance; it is copied from the showPinOnError
        // argument of the call that built the prompt.
        if (showFallback) {
            fragment.showPinFallback(fragment.successAction);
        } else {
            fragment.binding.toggleSwitch.setChecked(false);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        fragment.repository.rememberMeState.postValue(Boolean.FALSE);
        // The count lives on the fragment and starts at 0, so with maxAttempts 2 the third failed
        // scan (3 > 2) cancels the prompt.
        fragment.failedAttempts++;
        if (fragment.failedAttempts > fragment.maxAttempts) {
            fragment.prompt.cancelAuthentication();
            Toast.makeText(
                    fragment.getActivity(),
                    fragment.getString(R.string.max_attempts),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        fragment.repository.rememberMeState.postValue(Boolean.TRUE);
        fragment.successAction.run();
    }
}
