/*
 * Implements Airship's push, token, notification and channel listener interfaces. Each event is
 * only written to the system log under one tag, and no state is kept.
 */
package v4;

import android.util.Log;

import com.urbanairship.channel.AirshipChannelListener;
import com.urbanairship.push.NotificationListener;
import com.urbanairship.push.PushListener;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushTokenListener;

/**
 * Logs the push, push token and channel events of the airship components.
 */
public final class AirshipListener implements PushListener, PushTokenListener, NotificationListener, AirshipChannelListener {
    private static final String TAG = "AirshipListener";

    @Override
    public void onPushReceived(PushMessage message, boolean notificationPosted) {
        // Only the alert text and whether a notification was posted are logged, not the rest of
        // the message.
        Log.i(TAG, "Received push message. Alert: " + message.getAlert() + ". posted notification: " + notificationPosted);
    }

    @Override
    public void onPushTokenUpdated(String token) {
        Log.i(TAG, "Push token updated " + token);
    }

    @Override
    public void onChannelCreated(String channelId) {
        Log.i(TAG, "Channel created " + channelId);
    }

    @Override
    public void onChannelUpdated(String channelId) {
        Log.i(TAG, "Channel updated " + channelId);
    }
}
