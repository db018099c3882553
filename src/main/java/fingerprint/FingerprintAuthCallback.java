package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.a_2;
import androidx.biometric.w_2;
import androidx.lifecycle.q_2;

import java.lang.ref.Reference;

/**
 * Adapts FingerprintManager callbacks to the a_2 listener passed to the constructor.
 */
public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

  public final FingerprintHelper.AuthCallback authenticator;

  public FingerprintAuthCallback(a_2 authenticator) {
    this.authenticator = authenticator;
  }

  @Override
  public void onAuthenticationError(int errorCode, CharSequence chars) {
    ((a_2) this.authenticator).a.c.a(errorCode, chars);
  }

  @Override
  public void onAuthenticationFailed() {
    ((a_2) this.authenticator).a.c.b();
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence chars) {
    // Forward the help message only while the referenced view model is still alive
    Reference viewModelRef = ((w_2.a_2) ((a_2) this.authenticator).a.c).a;
    if (viewModelRef.get() != null) {
      w_2 viewModel = (w_2) viewModelRef.get();
      if (viewModel.q == null) {
        // The holder is created lazily on the first help message that finds a live view model.
        viewModel.q = new q_2<>();
      }
      w_2.g(viewModel.q, chars);
    }
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
    FingerprintHelper.AuthCallback c = this.authenticator;
    FingerprintManager.CryptoObject object = result.getCryptoObject();
    FingerprintHelper.CryptoHolder hold = null;
    if (object != null) {
      // Only one primitive is carried over, in the priority cipher, signature, mac. A CryptoObject
      // holding none of them yields no holder.
      hold = object.getCipher() != null ?
          new FingerprintHelper.CryptoHolder(object.getCipher()) :
          object.getSignature() != null ? new FingerprintHelper.CryptoHolder(object.getSignature())
              : (object.getMac() != null ? new FingerprintHelper.CryptoHolder(object.getMac()) : null);
    }

    a_2 callback = (a_2) c;
    BiometricPrompt.CryptoObject crypto = null;
    // Converting back keeps the same cipher, signature, mac priority.
    if (hold != null) {
      if (hold.cipher != null) {
        crypto = new BiometricPrompt.CryptoObject(hold.cipher);
      } else if (hold.signature != null) {
        crypto = new BiometricPrompt.CryptoObject(hold.signature);
      } else if (hold.mac != null) {
        crypto = new BiometricPrompt.CryptoObject(hold.mac);
      }
    }
    // 2 marks the result as coming from a biometric
    BiometricPrompt.AuthenticationResult authResult = new BiometricPrompt.AuthenticationResult(crypto, 2);
    // crypto stays null when the platform result carried no crypto object.
    callback.a.c.c(authResult);
  }
}
