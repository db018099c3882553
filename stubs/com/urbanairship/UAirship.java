// Stand-in for Urban Airship's UAirship (not served): the flying flag, the shared instance, its push
// manager and channel.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    /** Whether take-off has completed. */
    static volatile boolean isFlying;
    static Application application;
    static UAirship sharedAirship;

    public final AirshipConfigOptions airshipConfigOptions;
    final AirshipChannel channel;
    final PushManager pushManager;

    UAirship(Application application, AirshipConfigOptions options) {
        this.airshipConfigOptions = options;
        PreferenceDataStore store = new PreferenceDataStore(application);
        this.channel = new AirshipChannel(store);
        this.pushManager = new PushManager(store, channel);
    }

    /** The shared instance; take-off must have happened. */
    public static UAirship shared() {
        // This throws whenever take-off has not finished, while Airship's shared() waits while a
        // take-off is under way.
        if (sharedAirship == null) throw new IllegalStateException("TakeOff must be called first.");
        return sharedAirship;
    }

    /** The application context. */
    public static Context getApplicationContext() {
        return application == null ? null : application.getApplicationContext();
    }

    /** Whether take-off has completed. */
    public static boolean isFlying() {
        return isFlying;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
