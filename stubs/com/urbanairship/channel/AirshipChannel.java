// Stand-in for Urban Airship's AirshipChannel (not served): the channel id is one this stand-in makes
// and keeps; its listeners hear of its creation and updates.
package com.urbanairship.channel;

import com.urbanairship.PreferenceDataStore;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AirshipChannel {
    static final String CHANNEL_ID_KEY = "com.urbanairship.push.CHANNEL_ID";

    private final List<AirshipChannelListener> airshipChannelListeners = new CopyOnWriteArrayList<>();
    private final PreferenceDataStore store;

    public AirshipChannel(PreferenceDataStore store) {
        this.store = store;
    }

    /** The channel id, made on first use. */
    public synchronized String getId() {
        String id = store.getString(CHANNEL_ID_KEY, null);
        if (id == null) {
            // Airship's getId returns null until its servers have created the channel; this one
            // makes an id on the spot and so never returns null.
            id = UUID.randomUUID().toString();
            store.put(CHANNEL_ID_KEY, id);
            for (AirshipChannelListener listener : airshipChannelListeners) listener.onChannelCreated(id);
        }
        return id;
    }

    public void addChannelListener(AirshipChannelListener listener) {
        airshipChannelListeners.add(listener);
    }

    /** Updates the channel registration and tells the listeners. */
    public void updateRegistration() {
        String id = getId();
        for (AirshipChannelListener listener : airshipChannelListeners) listener.onChannelUpdated(id);
    }
}
