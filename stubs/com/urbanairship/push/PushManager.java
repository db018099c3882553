// Stand-in for Urban Airship's PushManager (not served): its preferences, channel, push listeners, token
// listeners, notification listener and push executor.
package com.urbanairship.push;

import com.urbanairship.PreferenceDataStore;
import com.urbanairship.channel.AirshipChannel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PushManager {
    public static final ExecutorService PUSH_EXECUTOR = Executors.newSingleThreadExecutor();

    public final PreferenceDataStore preferenceDataStore;
    public final AirshipChannel airshipChannel;
    public final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    public final List<PushTokenListener> pushTokenListeners = new CopyOnWriteArrayList<>();
    public NotificationListener notificationListener;

    public PushManager(PreferenceDataStore preferenceDataStore, AirshipChannel airshipChannel) {
        this.preferenceDataStore = preferenceDataStore;
        this.airshipChannel = airshipChannel;
    }

    /** Hands a push to every push listener. */
    void deliver(PushMessage message) {
        // notificationPosted is always false, as nothing is posted; the Airship SDK passes whether
        // a notification was posted.
        for (PushListener listener : pushListeners) listener.onPushReceived(message, false);
    }
}
