// Stand-in for Urban Airship's AirshipChannel (not served): the channel id is one this stand-in makes
// and keeps; listeners (j) hear of its creation and updates.
package com.urbanairship.channel;

import com.urbanairship.PreferenceDataStore;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AirshipChannel {
    static final String CHANNEL_ID_KEY = "com.urbanairship.push.CHANNEL_ID";

    public final List<AirshipChannelListener> j = new CopyOnWriteArrayList<>();
    private final PreferenceDataStore store;

    public AirshipChannel(PreferenceDataStore store) {
        this.store = store;
    }

    /** The channel id, made on first use. */
    public synchronized String l() {
        String id = store.i(CHANNEL_ID_KEY);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.put(CHANNEL_ID_KEY, id);
            for (AirshipChannelListener listener : j) listener.onChannelCreated(id);
        }
        return id;
    }

    /** Updates the channel registration and tells the listeners. */
    public void j() {
        String id = l();
        for (AirshipChannelListener listener : j) listener.onChannelUpdated(id);
    }
}
