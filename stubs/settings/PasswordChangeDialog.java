// Stand-in for Firebase Performance's device cache manager (not served), under the name the project calls: it keeps
// the "FirebasePerfSharedPrefs" preferences once a context is known.
package settings;

import android.content.SharedPreferences;

public final class PasswordChangeDialog {
    public SharedPreferences sharedPreferences;
}
