/*
 * Static helpers over the shared preferences stored in the static preferences field. That field
 * must be assigned before any method runs, or each call throws NullPointerException. The helpers
 * cover offline card ids, biometric enrolment and the remembered user id.
 */
package app.menu;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class SessionPreferences
{
    public static boolean hasOfflineCards()
    {
        // True when at least one offline card id is stored; with none stored, getOfflineCards
        // returns the empty default set.
        return SessionPreferences.getOfflineCards().size() > 0;
    }

    public static boolean isBiometricsEnrolled()
    {
        return preferences.getBoolean("PREFS_BIOMETRICS_ENROLLED", false);
    }

    public static Set<String> getOfflineCards()
    {
        return SessionPreferences.preferences.getStringSet("PREFS_OFFLINE_CARDS", new HashSet<String>());
    }

    public static String getRememberMeUserId()
    {
        return SessionPreferences.preferences.getString("PREFS_REMEMBER_ME_USER_ID", "");
    }

    public static void setBiometricsEnrolled(boolean enrolled)
    {
        SharedPreferences.Editor editor = SessionPreferences.preferences.edit();
        editor.putBoolean("PREFS_BIOMETRICS_ENROLLED", enrolled);
        // commit writes the change synchronously before returning; its success result is not
        // checked.
        editor.commit();
    }

    public static Application application;
    public static SharedPreferences preferences;
}
