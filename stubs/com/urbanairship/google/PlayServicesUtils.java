// Stand-in for Urban Airship's PlayServicesUtils (not served): whether the Play Store is installed, and
// whether the Play services library is on the class path (it is served, so always).
package com.urbanairship.google;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesUtils {
    public static boolean isGooglePlayStoreAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isGooglePlayServicesDependencyAvailable() {
        return true;
    }
}
