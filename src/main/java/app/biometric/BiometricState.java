/*
 * Plain mutable holder with one public field and no logic; the activity starts null.
 */
package app.biometric;

import android.app.Activity;

/**
 * State of a biometric sign-in: the activity its prompt runs on.
 */
public final class BiometricState {
    public Activity activity;
}
