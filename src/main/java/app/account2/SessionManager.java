/*
 * Keeps one shared session object, created lazily under the class lock, that holds an
 * account-security forms model and a remember-me flag. A static helper reads the stored
 * remember-me password preference and decrypts it through the keystore utility.
 */
package app.account2;

import androidx.lifecycle.MutableLiveData;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.account.model.accountsecurity.AccountSecurityFormsModel;
import ca.belletro.ab.common.Keystore.KeystoreUtils;

import app.menu.SessionPreferences;

public final class SessionManager {
    public AccountSecurityFormsModel formsModel;
    public static SessionManager instance;

    public final MutableLiveData<Boolean> rememberMeState = new MutableLiveData<>();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
            instance.formsModel = new AccountSecurityFormsModel();
            // postValue hands the value to the main thread, so observers receive false only once
            // that dispatch runs, not at this line.
            instance.rememberMeState.postValue(false);
        }
        return instance;
    }

    public static String getRememberedPassword(){
        final String passwordKey = "PREFS_REMEMBER_ME_PASSWORD";
        String encodedPassword = SessionPreferences.preferences.getString(passwordKey, "");
        // When nothing is stored, the empty default is what gets decrypted. Surrounding whitespace
        // is trimmed from the decrypted text.
        return KeystoreUtils.decrypt(MemberServicesApp.instance, encodedPassword).trim();
    }
}
