/*
 * Runs fingerprint authentication through the platform FingerprintManager. getFingerprintManager
 * finds the manager for the running API level. authenticate wraps an optional CryptoHolder into
 * the platform crypto object, ties the call to a CancelState's shared cancellation signal, and
 * routes results through FingerprintAuthCallback to an AuthCallback. Without a manager, nothing
 * happens and the listener gets no call.
 */
package fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.biometric.BiometricPrompt;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import cancellation.CancelState;

@Deprecated
public final class FingerprintHelper {

  public final Context context;

  public FingerprintHelper(Context context) {
    this.context = context;
  }

  public static FingerprintManager getFingerprintManager(Context context) {
    int version = Build.VERSION.SDK_INT;
    // API 23 returns the service without a feature check; above 23 the device also needs the
    // fingerprint system feature, and below 23 the result is null, so callers must handle null.
    if (version == 23) {
      return context.getSystemService(FingerprintManager.class);
    } else if (version > 23) {
      PackageManager pm = context.getPackageManager();
      return pm.hasSystemFeature("android.hardware.fingerprint") ? context.getSystemService(
          FingerprintManager.class) : null;
    } else {
      return null;
    }
  }

  public void authenticate(CryptoHolder value, CancelState state, AuthCallback listener) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      FingerprintManager manager = getFingerprintManager(this.context);
      if (manager != null) {
        CancellationSignal signal = null;
        if (state != null) {
          // Locking the state means the signal is created at most once per state. A cancel
          // requested before the signal existed is applied at once, so the manager then receives
          // an already canceled signal.
          synchronized (state) {
            if (state.cancellationSignal == null) {
              state.cancellationSignal = new CancellationSignal();
              if (state.canceled) {
                state.cancellationSignal.cancel();
              }
            }

            signal = state.cancellationSignal;
          }
        }

        FingerprintManager.CryptoObject object = null;
        // Uses the same cipher, signature, mac order as the success path, so a holder's single
        // non-null field becomes the platform crypto object; a null holder authenticates without
        // one.
        if (value != null) {
          if (value.cipher != null) {
            object = new FingerprintManager.CryptoObject(value.cipher);
          } else {
            if (value.signature != null) {
              object = new FingerprintManager.CryptoObject(value.signature);
            } else if (value.mac != null) {
              object = new FingerprintManager.CryptoObject(value.mac);
            }
          }
        }

        manager.authenticate(object, signal, 0, new FingerprintAuthCallback(listener), null);
      }
    }
  }

  public static final class CryptoHolder {

    public final Signature signature;
    public final Cipher cipher;
    public final Mac mac;

    public CryptoHolder(Signature signature) {
      this.signature = signature;
      this.cipher = null;
      this.mac = null;
    }

    public CryptoHolder(Cipher cipher) {
      this.cipher = cipher;
      this.signature = null;
      this.mac = null;
    }

    public CryptoHolder(Mac mac) {
      this.mac = mac;
      this.cipher = null;
      this.signature = null;
    }
  }

  /**
   * Every method does nothing by default, so a subclass overrides only the events it needs.
   */
  public abstract static class AuthCallback {
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }

    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
    }

    public void onAuthenticationSucceeded(BiometricPrompt.CryptoObject crypto, int authenticationType) {
    }

    public void onAuthenticationFailed() {
    }
  }
}
