/*
 * Loads the offline ID card from app-private storage. The file name comes from preferences, and
 * the file holds one serialized String, which goes through j6.a_2.C before Gson parses it into
 * IdCardInfo.
 */
package app.util;

import app.menu.IdCardInfo;
import app.menu.SessionPreferences;

import ca.belletro.ab.MemberServicesApp;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Reads the ID card saved for offline use.
 */
public final class SessionDataProvider {

    /**
     * The saved card, or null when none is saved or it cannot be read.
     */
    public static IdCardInfo getIdCardInfo() {
        String fileName = SessionPreferences.preferences.getString("PREFS_SAVED_CARD_FILENAME", null);
        // A saved file name alone is not enough: hasOfflineCards() must also be true, or the
        // result is null.
        if (fileName == null || !SessionPreferences.hasOfflineCards()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(MemberServicesApp.instance.openFileInput(fileName))) {
            return new Gson().fromJson(j6.a_2.C((String) in.readObject()), IdCardInfo.class);
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
