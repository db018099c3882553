// Stand-in for Urban Airship's Autopilot (not served): take-off runs the app's autopilot named in the
// manifest's application meta-data "com.urbanairship.autopilot".
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Autopilot {
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Context context) {
        Application application = (Application) context.getApplicationContext();
        UAirship.application = application;
        if (UAirship.isFlying) return;
        Autopilot autopilot;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (name == null) return;
            autopilot = (Autopilot) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return;
        }
        if (!autopilot.isReady(application)) return;
        UAirship airship = new UAirship(application, autopilot.createAirshipConfigOptions(application));
        UAirship.sharedAirship = airship;
        UAirship.isFlying = true;
        autopilot.onAirshipReady(airship);
    }

    public boolean allowEarlyTakeOff(Context context) {
        return true;
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        // A null result here leaves the airship's options null, while Airship's take-off would
        // load default options from the app's properties file instead.
        return null;
    }

    public boolean isReady(Context context) {
        return true;
    }

    public void onAirshipReady(UAirship airship) {
    }
}
