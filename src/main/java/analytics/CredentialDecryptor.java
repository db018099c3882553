/*
 * Supplies the decrypted remembered user id to validation rules: it reads the stored value from
 * SessionPreferences and decrypts it with KeystoreUtils, passing SessionPreferences.application.
 * When nothing is stored, it returns an empty string.
 */
package analytics;

import ca.belletro.ab.common.Keystore.KeystoreUtils;
import callbacks.Supplier;
import app.account2.SessionManager;
import app.menu.SessionPreferences;
import app.session.UserSession;

public final class CredentialDecryptor implements Supplier {
    public final int mode;
    public final SessionManager formState;

    public CredentialDecryptor(SessionManager sessionManager, int n) {
        this.mode = n;
        this.formState = sessionManager;
    }

    @Override
    public final Object run() {
        int n = this.mode;
        String string2 = "";
        SessionManager sessionManager = this.formState;
        // The default branch and case 0 are identical, so every mode yields the same value; the
        // getClass calls only make a null session manager or a null user session fail with a
        // NullPointerException.
        switch (n) {
            default:
                sessionManager.getClass();
                UserSession.getInstance().getClass();
                return SessionPreferences.getRememberMeUserId().length() != 0
                        ? KeystoreUtils.decrypt(SessionPreferences.application, SessionPreferences.getRememberMeUserId())
                        : string2;
            case 0:
                sessionManager.getClass();
                UserSession.getInstance().getClass();
                return SessionPreferences.getRememberMeUserId().length() != 0
                        ? KeystoreUtils.decrypt(SessionPreferences.application, SessionPreferences.getRememberMeUserId())
                        : string2;
        }
    }
}
