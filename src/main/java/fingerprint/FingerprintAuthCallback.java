/*
 * Error, help and failure events pass to the helper's AuthCallback with their arguments unchanged.
 * On success, the platform result's crypto object is converted in two steps: first into a
 * FingerprintHelper.CryptoHolder, then into a BiometricPrompt.CryptoObject. The listener therefore
 * receives the androidx type.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.BiometricPrompt;
/**
 * Adapts FingerprintManager callbacks to the listener passed to the constructor.
 */
public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

  public final FingerprintHelper.AuthCallback authenticator;

  public FingerprintAuthCallback(FingerprintHelper.AuthCallback authenticator) {
    this.authenticator = authenticator;
  }

  @Override
  public void onAuthenticationError(int errorCode, CharSequence chars) {
    this.authenticator.onAuthenticationError(errorCode, chars);
  }

  @Override
  public void onAuthenticationFailed() {
    this.authenticator.onAuthenticationFailed();
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence chars) {
    this.authenticator.onAuthenticationHelp(helpMsgId, chars);
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
    FingerprintHelper.AuthCallback c = this.authenticator;
    FingerprintManager.CryptoObject object = result.getCryptoObject();
    FingerprintHelper.CryptoHolder hold = null;
    if (object != null) {
      // Cipher is checked before signature and mac, so the first non-null of the three decides the
      // holder; when none is set, the holder stays null.
      hold = object.getCipher() != null ?
          new FingerprintHelper.CryptoHolder(object.getCipher()) :
          object.getSignature() != null ? new FingerprintHelper.CryptoHolder(object.getSignature())
              : (object.getMac() != null ? new FingerprintHelper.CryptoHolder(object.getMac()) : null);
    }

    BiometricPrompt.CryptoObject crypto = null;
    // Each CryptoHolder constructor fills one field and nulls the other two, so at most one branch
    // here matches, and its object is wrapped in the androidx type.
    if (hold != null) {
      if (hold.cipher != null) {
        crypto = new BiometricPrompt.CryptoObject(hold.cipher);
      } else if (hold.signature != null) {
        crypto = new BiometricPrompt.CryptoObject(hold.signature);
      } else if (hold.mac != null) {
        crypto = new BiometricPrompt.CryptoObject(hold.mac);
      }
    }
    // 2 marks the result as coming from a biometric; crypto stays null when the platform result
    // carried no crypto object.
    c.onAuthenticationSucceeded(crypto, 2);
  }
}
