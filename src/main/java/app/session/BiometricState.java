/*
 * Checks whether biometrics are ready through one BiometricManager kept in a static field. It is
 * built from the first context passed in and reused by every later call.
 */
package app.session;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Whether the device can sign in with biometrics; the manager is created once and shared.
 */
public final class BiometricState {
    public static BiometricManager biometricManager;

    public static boolean canAuthenticate(Context context) {
        if (biometricManager == null) {
            biometricManager = BiometricManager.from(context);
        }
        // True only for BIOMETRIC_SUCCESS; every other result code gives false.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static boolean isBiometricsReady(Context context) {
        return canAuthenticate(context);
    }
}
