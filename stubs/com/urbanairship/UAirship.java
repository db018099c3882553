// Stand-in for Urban Airship's UAirship (not served): the flying flag, the shared instance, its push
// manager (g) and channel (h).
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    /** Whether take-off has completed. */
    public static volatile boolean t;
    static Application application;
    static UAirship sharedAirship;

    public final AirshipConfigOptions airshipConfigOptions;
    public final AirshipChannel h;
    public final PushManager g;

    UAirship(Application application, AirshipConfigOptions options) {
        this.airshipConfigOptions = options;
        PreferenceDataStore store = new PreferenceDataStore(application);
        this.h = new AirshipChannel(store);
        this.g = new PushManager(store, h);
    }

    /** The shared instance; take-off must have happened. */
    public static UAirship f() {
        if (sharedAirship == null) throw new IllegalStateException("TakeOff must be called first.");
        return sharedAirship;
    }

    /** The application context. */
    public static Context a() {
        return application == null ? null : application.getApplicationContext();
    }
}
