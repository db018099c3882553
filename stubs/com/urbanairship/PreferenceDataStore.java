// Stand-in for Urban Airship's PreferenceDataStore (not served): Airship's own key-value settings.
package com.urbanairship;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceDataStore {
    private final SharedPreferences preferences;

    public PreferenceDataStore(Context context) {
        preferences = context.getSharedPreferences("com.urbanairship.preferences", Context.MODE_PRIVATE);
    }

    /** The string stored under the key, or the default value. */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** Stores a boolean under the key. */
    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
