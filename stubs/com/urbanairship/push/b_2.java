// Stand-in for Urban Airship's PushManager (not served, shrunk name): its preferences (i), channel (s),
// push listeners (p), token listeners (o), notification listener (n) and push executor (t).
package com.urbanairship.push;

import com.urbanairship.PreferenceDataStore;
import com.urbanairship.channel.AirshipChannel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final ExecutorService t = Executors.newSingleThreadExecutor();

    public final PreferenceDataStore i;
    public final AirshipChannel s;
    public final List<PushListener> p = new CopyOnWriteArrayList<>();
    public final List<PushTokenListener> o = new CopyOnWriteArrayList<>();
    public NotificationListener n;

    public b_2(PreferenceDataStore store, AirshipChannel channel) {
        this.i = store;
        this.s = channel;
    }

    /** Hands a push to every push listener. */
    void deliver(PushMessage message) {
        for (PushListener listener : p) listener.onPushReceived(message, false);
    }
}
