/*
 * Drives Urban Airship start-up through its Autopilot hooks. Takeoff waits until the app instance
 * reports it is attached, and the SDK config is built from values kept in SessionPreferences. Once
 * the SDK is ready, a Google Play services check runs, and then one AirshipListener is registered
 * for push, token, notification and channel events. The shouldStartsAutoPilotTakeOff flag is only
 * stored and returned here.
 */
package ca.belletro.ab.common;

import app.menu.SessionPreferences;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.google.android.gms.common.GoogleApiAvailability;
import com.urbanairship.google.PlayServicesErrorActivity;
import com.urbanairship.google.PlayServicesUtils;

import logging.Logger;

import v4.AirshipListener;

public class AirshipAutoPilot extends Autopilot {

    private Boolean shouldStartsAutoPilotTakeOff = Boolean.FALSE;

    public Boolean getShouldStartsAutoPilotTakeOff()
    {
        return shouldStartsAutoPilotTakeOff;
    }


    @Override
    public boolean allowEarlyTakeOff(Context context)
    {
        // Returning false means takeoff never happens early; the SDK waits until isReady reports
        // true.
        return false;
    }
    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {

        AirshipConfigOptions.Builder builder = new AirshipConfigOptions.Builder();

        // Each of the four stored strings, empty when absent, is passed through a_2.C and assigned
        // directly to builder fields e, f, c and d, so SessionPreferences.preferences must be
        // loaded before this runs.
        builder.e = j6.a_2.C(SessionPreferences.preferences.getString("PREFS_UA_DEV_KEY", ""));
        builder.f = j6.a_2.C(SessionPreferences.preferences.getString("PREFS_UA_DEV_SECRET", ""));
        builder.c = j6.a_2.C(SessionPreferences.preferences.getString("PREFS_UA_PROD_KEY", ""));
        builder.d = j6.a_2.C(SessionPreferences.preferences.getString("PREFS_UA_PROD_SECRET", ""));

        builder.setInProduction(true);

        builder.setFcmSenderId("YOUR_FCM_SENDER_ID");

        builder.setNotificationIcon(R.drawable.drawable_notification_icon);
        builder.setNotificationAccentColor(ContextCompat.getColor(context, R.color.abc_blue));

        return builder.build();
    }

    @Override
    public boolean isReady(Context context) {

        // Ties takeoff to MemberServicesApp.instance.attached, so the instance must exist whenever
        // this is polled.
        return MemberServicesApp.instance.attached;
    }

    @Override
    public void onAirshipReady(final UAirship airship) {

        // Let the user resolve recoverable Google Play services errors
        playServicesCheck:
        {
            // Every break from this labelled block skips straight to listener registration, so the
            // listener is added whatever the outcome of the check.
            if (PlayServicesUtils.isGooglePlayStoreAvailable(MemberServicesApp.instance)) {
                Context appContext = MemberServicesApp.instance;
                if (PlayServicesUtils.isGooglePlayServicesDependencyAvailable()) {
                    int resultCode;
                    try {
                        resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext);
                        if (resultCode == 0) {
                            break playServicesCheck;
                        }
                    } catch (IllegalStateException e) {
                        Logger.error(e, "Google Play services developer error.");
                        // An IllegalStateException from the availability check is logged and the
                        // check is abandoned, not the rest of the setup.
                        break playServicesCheck;
                    }
                    // Only these four result codes start PlayServicesErrorActivity for the user to
                    // resolve; any other non-zero code is just logged.
                    if (resultCode == 1 || resultCode == 2 || resultCode == 3 || resultCode == 9) {
                        Logger.info("Launching Play Services Activity to resolve error.");
                        try {
                            appContext.startActivity(new Intent(appContext, PlayServicesErrorActivity.class));
                        } catch (ActivityNotFoundException e) {
                            Logger.error(e, null);
                        }
                    } else {
                        Logger.info("Error %s is not user recoverable.", resultCode);
                    }
                }
            }
        }

        // Register the listener with the airship components
        AirshipListener listener = new AirshipListener();
        airship.getPushManager().pushListeners.add(listener);
        airship.getPushManager().pushTokenListeners.add(listener);
        // Unlike the list additions above, this assignment replaces any notification listener set
        // earlier.
        airship.getPushManager().notificationListener = listener;
        airship.getChannel().addChannelListener(listener);
    }

    public void setShouldStartsAutoPilotTakeOff(final Boolean shouldStartsAutoPilotTakeOff)
    {
        this.shouldStartsAutoPilotTakeOff = shouldStartsAutoPilotTakeOff;
    }
}
